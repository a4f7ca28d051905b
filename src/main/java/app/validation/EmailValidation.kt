package app.validation

import android.util.Patterns
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus

/** An e-mail address as typed: EMPTY when blank, SUCCESS when it has the form of an address. */
fun validateEmail(email: String): ValidateStatus = when {
    email.isBlank() -> ValidateStatus.EMPTY
    Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> ValidateStatus.SUCCESS
    else -> ValidateStatus.INCORRECT
}
