/*
 * Builds the JSON bodies of the two one-time passcode calls of PasscodeService and returns the
 * service's streams as they come.
 */
package app.data.repository.impl

import app.network.service.PasscodeService
import app.repository.PasscodeRepository
import com.google.gson.JsonObject
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.ValidateCode
import io.reactivex.Observable

class PasscodeRepositoryImpl(val network: PasscodeService) : PasscodeRepository {

    /** Asks the server to e-mail a one-time passcode to the address. */
    override fun requestPassCode(userId: String, email: String, packageName: String): Observable<Status> =
        network.requestOneTimePasscode(JsonObject().apply {
            // These key names are what goes into the request body; renaming one changes what the
            // service receives.
            addProperty("UserID", userId)
            addProperty("Email", email)
            addProperty("PackageName", packageName)
        })

    override fun validatePasscode(userId: String, email: String, packageName: String, code: String): Observable<ValidateCode> =
        network.validateOneTimePasscode(JsonObject().apply {
            // Sends the same three fields as requestPassCode plus the typed Code; the answer comes
            // back as ValidateCode.
            addProperty("UserID", userId)
            addProperty("Email", email)
            addProperty("PackageName", packageName)
            addProperty("Code", code)
        })
}
