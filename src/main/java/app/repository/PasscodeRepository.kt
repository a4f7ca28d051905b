/*
 * Declares the two passcode calls, each an Observable: requesting a code for a user's e-mail and
 * app package, and validating a typed code for them.
 */
package app.repository

import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.ValidateCode
import io.reactivex.Observable

/**
 * One-time passcodes sent by e-mail.
 */
interface PasscodeRepository {
    fun requestPassCode(userId: String, email: String, packageName: String): Observable<Status>

    fun validatePasscode(userId: String, email: String, packageName: String, code: String): Observable<ValidateCode>
}
