/*
 * Builds MessageRepositoryImpl, also registered as MessageRepository, using one Koin lookup.
 */
package app.di.definitions

import app.data.repository.impl.MessageRepositoryImpl
import org.koin.core.definition.Definition

val MessageRepositoryDefinition: Definition<MessageRepositoryImpl> = {
    MessageRepositoryImpl(
        this.get()
    )
}
