/*
 * Runs two steps, and each first checks its input locally and reports a bad field through
 * validationEvents without contacting the server. sendCode requests a passcode for the e-mail
 * address. submit has the code checked and, if it is valid, hands off to the inherited
 * createAccount with the e-mail method. Neither step checks that the other has run; submit sends
 * the e-mail address again along with the code. Subscriptions are collected in the inherited
 * disposables, and request errors go to the inherited onError.
 */
package app.divider

import android.app.Application
import android.text.TextUtils
import app.repository.PlayerSource
import app.repository.UserSource
import app.repository.PasscodeRepository
import app.settings.PreferenceSettings
import app.switchmap.base.SingleLiveEvent
import app.switchmap.model.FieldName
import app.validation.state.AuthViewModel
import app.validation.validateEmail
import com.sellenia.edlock.data.model.destination.FieldValidator
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * View model of the link-account screen: a one-time passcode sent to the e-mail address proves
 * it is the user's, then the account is the e-mail account on the server.
 */
class AccountViewModel(
    application: Application,
    prefs: PreferenceSettings,
    private val userRepository: UserSource,
    playerRepository: PlayerSource,
    private val codeRepository: PasscodeRepository
) : AuthViewModel(application, prefs, userRepository, playerRepository) {

    /** EMAIL SUCCESS: the code is sent; any other status is the field's error. */
    val validationEvents = SingleLiveEvent<FieldValidator<FieldName>>()

    /**
     * An invalid address produces an EMAIL field error and no request is made.
     */
    fun sendCode(email: String) {
        val status = validateEmail(email)
        if (status != ValidateStatus.SUCCESS) {
            // The value is set directly here, so the call must come from the main thread. The
            // server results below may arrive on an io thread, so they use postValue instead.
            validationEvents.value = FieldValidator(FieldName.EMAIL, status)
            return
        }
        setLoading(true)
        // The request sends the user id, the trimmed address and this app's package name. A
        // SUCCESS response becomes ValidateStatus.SUCCESS, and any other response status becomes
        // UNKNOWN.
        disposables += codeRepository.requestPassCode(userRepository.userId, email.trim(), getApplication<Application>().packageName)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = {
                setLoading(false)
                validationEvents.postValue(FieldValidator(FieldName.EMAIL,
                    if (it.status == Status.ResponseStatus.SUCCESS) ValidateStatus.SUCCESS else ValidateStatus.UNKNOWN))
            })
    }

    /** A right code links the account (accountReady); a code the server refuses is UNKNOWN. */
    fun submit(email: String, code: String) {
        // Only the code's format is checked here. A blank code such as "" or "  " gives EMPTY.
        // "123456" and "12" give SUCCESS. "1234567" and "12a4" give INCORRECT.
        val status = when {
            code.isBlank() -> ValidateStatus.EMPTY
            TextUtils.isDigitsOnly(code) && code.length <= 6 -> ValidateStatus.SUCCESS
            else -> ValidateStatus.INCORRECT
        }
        if (status != ValidateStatus.SUCCESS) {
            validationEvents.value = FieldValidator(FieldName.CODE, status)
            return
        }
        setLoading(true)
        disposables += codeRepository.validatePasscode(userRepository.userId, email.trim(), getApplication<Application>().packageName, code)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = {
                if (it.valid) createAccount(AccountRequest(AccountRequest.Method.Email, email = email.trim()))
                else {
                    // Only a refused code turns loading off here; for a valid code, loading is
                    // left as it is for createAccount.
                    setLoading(false)
                    validationEvents.postValue(FieldValidator(FieldName.CODE, ValidateStatus.UNKNOWN))
                }
            })
    }
}
