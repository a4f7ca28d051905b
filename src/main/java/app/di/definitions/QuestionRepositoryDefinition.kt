/*
 * Builds QuestionRepositoryImpl, also registered as QuestionRepository, from two lookups resolved
 * by type.
 */
package app.di.definitions

import app.question.repo.QuestionRepositoryImpl
import org.koin.core.definition.Definition

val QuestionRepositoryDefinition: Definition<QuestionRepositoryImpl> =
    { QuestionRepositoryImpl(this.get(), this.get()) }
