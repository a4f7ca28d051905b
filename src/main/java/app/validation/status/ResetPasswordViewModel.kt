package app.validation.status

import android.app.Application
import app.repository.PasscodeRepository
import app.settings.PreferenceSettings
import app.switchmap.base.BaseViewModel
import app.switchmap.base.SingleLiveEvent
import app.validation.validateEmail
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus
import com.sellenia.edlock.data.model.sources.Status
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * View model of the reset-password screen: a well-formed address of the user is sent a one-time
 * passcode, which the forget screens take to set a new PIN.
 */
class ResetPasswordViewModel(application: Application, private val codeRepository: PasscodeRepository) :
    BaseViewModel(application) {

    /** The address's status: SUCCESS once the code is sent, UNKNOWN when the server refused. */
    val status = SingleLiveEvent<ValidateStatus>()

    fun resetPassword(email: String) {
        val emailStatus = validateEmail(email)
        // EMPTY or INCORRECT goes straight to status with no request. It is set with value, so
        // this must run on the main thread.
        if (emailStatus != ValidateStatus.SUCCESS) {
            status.value = emailStatus
            return
        }
        setLoading(true)
        val userId = PreferenceSettings(getApplication()).getUserId()
        disposables += codeRepository.requestPassCode(userId, email.trim(), getApplication<Application>().packageName)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = {
                setLoading(false)
                status.postValue(if (it.status == Status.ResponseStatus.SUCCESS) ValidateStatus.SUCCESS else ValidateStatus.UNKNOWN)
            })
    }
}
