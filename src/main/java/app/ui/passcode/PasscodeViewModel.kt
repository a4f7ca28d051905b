package app.ui.passcode

import android.app.Application
import android.content.SharedPreferences
import android.text.TextUtils
import app.repository.UserSource
import app.repository.PasscodeRepository
import app.settings.PreferenceSettings
import app.switchmap.base.BaseViewModel
import app.switchmap.base.SingleLiveEvent
import app.switchmap.model.FieldName
import com.sellenia.edlock.data.model.destination.FieldValidator
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus
import com.sellenia.edlock.data.model.sources.Status
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import app.validation.validateEmail

/**

 * Passcode (send from email) processing

 * It's just Simple passcode info collector

 * It's passcode so no data check limitations like password or email

 * Used simple rule for digits
 */
class PasscodeViewModel(application: Application,
                        val prefs: PreferenceSettings,
                        private val codeRepository: PasscodeRepository,
                        private val userRepository: UserSource)
    : BaseViewModel(application) {

    /**
     * we need email from preference
     */
    val emailData = MutableLiveData<String>()

    /**
     * passcode validation processing results
     */
    val validationEvents = SingleLiveEvent<FieldValidator<FieldName>>()

    /**
     * Any preference change, whatever its key, re-reads the email, so emailData tracks prefs.email
     * while this model lives.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> emailData.postValue(prefs.email) }

    init {
        // Seeds emailData before registering, so observers get the current email before any change
        // arrives.
        emailData.postValue(prefs.email)
        prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onCleared() {
        prefs.sharedPreferences.unregisterOnSharedPreferenceChangeListener(prefsListener)
        super.onCleared()
    }

    /**
     * Format check only: blank input yields EMPTY; one to six digits passes (for example "123" or
     * "000000"), while "1234567" or "12a4" yields INCORRECT. Only a passing code reaches the
     * server.
     */
    fun verifyPassCode(code: String, email: String) {
        val validateStatus = when {
            code.isBlank() -> ValidateStatus.EMPTY
            TextUtils.isDigitsOnly(code) && code.length <= 6 -> ValidateStatus.SUCCESS
            else -> ValidateStatus.INCORRECT
        }

        if (validateStatus == ValidateStatus.SUCCESS) {
            // The result arrives on an io thread, so events are posted; the local failure below runs
            // on the caller's thread and is set.
            compositeDisposable += codeRepository.validatePasscode(
                    prefs.getString("key_user_id", ""),
                    email,
                    getApplication<Application>().packageName,
                    code
            ).subscribeOn(Schedulers.io())
                    .subscribeBy(onError = ::onError, onNext = {
                        if (it.valid) {
                            validationEvents.postValue(FieldValidator(FieldName.CODE, validateStatus))
                        } else {
                            // A code the server rejects is reported as UNKNOWN, not INCORRECT, so
                            // the screen can tell a bad format from a wrong code.
                            validationEvents.postValue(FieldValidator(FieldName.CODE, ValidateStatus.UNKNOWN))
                        }
                    })
        } else {
            validationEvents.setValue(FieldValidator(FieldName.CODE, validateStatus))
        }
    }

    /**
     * Requesting a passcode for specific email
     */
    fun requestPassCode(email: String) {
        // first an primary check request email
        val validateStatus = validateEmail(email)
        // Email format is checked locally first; an invalid email is reported at once with no
        // network call.
        if (validateStatus == ValidateStatus.SUCCESS) {
            // perform call the passcode request
            compositeDisposable += codeRepository.requestPassCode(
                    userRepository.userId,
                    email,
                    getApplication<Application>().packageName
            ).subscribeOn(Schedulers.io())
                    .subscribeBy(onError = ::onError, onNext = {
                        // than analyze and emmit results
                        if (it.status == Status.ResponseStatus.SUCCESS) {
                            // if success send the EMAIL was accepted
                            validationEvents.postValue(FieldValidator(FieldName.EMAIL, validateStatus))
                        } else {
                            // if failed error field UNKNOWN is just marker no additional data
                            validationEvents.postValue(FieldValidator(FieldName.EMAIL, ValidateStatus.UNKNOWN))
                        }
                    })
        } else {
            // it just notification weak provider
            validationEvents.setValue(FieldValidator(FieldName.EMAIL, validateStatus))
        }
    }
}
