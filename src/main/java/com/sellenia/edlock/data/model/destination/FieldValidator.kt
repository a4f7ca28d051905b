/*
 * Pairs a value of any type T with a validation status.
 */
package com.sellenia.edlock.data.model.destination

import com.sellenia.edlock.data.model.destination.enums.ValidateStatus

data class FieldValidator<T>(
    var fields: T,
    var status: ValidateStatus
)
