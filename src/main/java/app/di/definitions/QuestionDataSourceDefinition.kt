/*
 * Builds QuestionDataSource from the OutputRepository and QuestionRepository singles, in
 * constructor order.
 */
package app.di.definitions

import app.data.repository.impl.QuestionDataSource
import org.koin.core.definition.Definition

val QuestionDataSourceDefinition: Definition<QuestionDataSource> =
    { QuestionDataSource(this.get(), this.get()) }
