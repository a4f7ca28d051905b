/*
 * Holds an id and an email, either of which may be null.
 */
package com.sellenia.edlock.data.model.destination

data class User (
        var id: String?,
        var email: String?
)
