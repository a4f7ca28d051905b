package com.sellenia.edlock.component.signin

import app.switchmap.model.FieldName
import app.validation.ValidateField
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.FieldValidator
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus

/** The message of a refused field of the e-mail forms, none when it passed. */
fun fieldError(field: FieldValidator<ValidateField>): Int? = when (field.status) {
    // EMPTY gets the same message for every field.
    ValidateStatus.EMPTY -> R.string.error_field_empty
    // On the password field, INCORRECT means the password is too short.
    ValidateStatus.INCORRECT ->
        if (field.fields == ValidateField.EMAIL) R.string.error_email_incorrect else R.string.error_password_short
    else -> null
}

/** The message of a refused field of the one-time passcode forms, none when it passed. */
fun codeError(field: FieldValidator<FieldName>): Int? = when (field.status) {
    ValidateStatus.EMPTY -> R.string.error_field_empty
    ValidateStatus.INCORRECT ->
        if (field.fields == FieldName.EMAIL) R.string.error_email_incorrect else R.string.error_code_incorrect
    // UNKNOWN is a server-side failure: for the address, the code was not sent, and for the code,
    // it was wrong.
    ValidateStatus.UNKNOWN ->
        if (field.fields == FieldName.EMAIL) R.string.error_code_not_sent else R.string.error_code_wrong
    else -> null
}
