package app.validation.state

import android.app.Application
import app.data.repository.impl.LocalUserRepository
import app.data.repository.impl.PlayerSourceImpl
import app.repository.PlayerSource
import app.repository.UserSource
import app.settings.PreferenceSettings
import app.switchmap.base.BaseViewModel
import app.switchmap.base.SingleLiveEvent
import app.validation.ValidateField
import app.validation.validateEmail
import com.sellenia.edlock.data.model.destination.FieldValidator
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus
import com.sellenia.edlock.data.model.sources.PlayerUpdate
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import stubs.social.SocialSignIn

/**
 * View model of the sign-up and link-account screens (the layouts bind its loading flag): the
 * account on the server, made or signed in to by one of the methods of AccountRequest, and the
 * current player's name and avatar.
 */
open class AuthViewModel(
    application: Application,
    val prefs: PreferenceSettings,
    private val userRepository: UserSource,
    private val playerRepository: PlayerSource
) : BaseViewModel(application) {

    /** The account is there, its current player kept; true when the server made it just now. */
    val accountReady = SingleLiveEvent<Boolean>()

    /** The current player carries the chosen name and avatar. */
    val playerReady = SingleLiveEvent<Boolean>()

    /** The fields of the e-mail form, each with its status, when one is refused. */
    val formErrors = SingleLiveEvent<List<FieldValidator<ValidateField>>>()

    /**
     * Names the current player; a user with no account yet gets an anonymous one first, which
     * comes with its player.
     */
    fun savePlayer(name: String, avatar: Int) {
        setLoading(true)
        // A blank user id means no account yet. The new account's id from its data then stands in,
        // and a non-LocalUserRepository throws ClassCastException.
        val account = if (userRepository.userId.isBlank())
            (userRepository as LocalUserRepository).createAccount(AccountRequest()).map { it.data }
        else Observable.just(userRepository.userId)
        // The player is looked up only once the user id is known. The update keeps its id and
        // level, and only the trimmed name and the avatar change.
        disposables += account
            .concatMap { userId ->
                playerRepository.getCurrentPlayer(userId).concatMap { player ->
                    (playerRepository as PlayerSourceImpl).updatePlayer(
                        PlayerUpdate(userId, player.id, name.trim(), avatar, player.level))
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = {
                setLoading(false)
                playerReady.postValue(true)
            })
    }

    /** Signs in with the Google or Facebook account of the device's person. */
    fun signIn(provider: SocialSignIn.Provider) {
        // Google's id goes in firebaseUID and Facebook's in facebookUID; the request differs by
        // nothing else.
        val uid = SocialSignIn.signIn(getApplication(), provider)
        createAccount(
            if (provider == SocialSignIn.Provider.GOOGLE) AccountRequest(AccountRequest.Method.Google, firebaseUID = uid)
            else AccountRequest(AccountRequest.Method.Facebook, facebookUID = uid))
    }

    /**
     * Signs in or up with an e-mail address. The server keeps no password, so the password is
     * only checked for its form.
     */
    fun signIn(email: String, password: String) {
        // Both fields are checked, so the form gets every error at once, not only the first.
        val fields = listOf(
            FieldValidator(ValidateField.EMAIL, validateEmail(email)),
            FieldValidator(ValidateField.PASSWORD, validatePassword(password)))
        // All fields are sent, SUCCESS ones included. It is set with value, so this must run on
        // the main thread.
        if (fields.any { it.status != ValidateStatus.SUCCESS }) formErrors.value = fields
        else createAccount(AccountRequest(AccountRequest.Method.Email, email = email.trim()))
    }

    /** The server's answer becomes the device's user, with its e-mail and current player kept. */
    protected fun createAccount(request: AccountRequest) {
        setLoading(true)
        disposables += (userRepository as LocalUserRepository).createAccount(request)
            .concatMap { response ->
                request.email?.let { prefs.setEmail(it) }
                // accountReady fires only after the player lookup succeeds. It carries true only
                // when firstTimeLogin is 1.
                playerRepository.getCurrentPlayer(response.data).map { response.firstTimeLogin == 1 }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = {
                setLoading(false)
                accountReady.postValue(it)
            })
    }

    companion object {
        /**
         * Six characters or more pass. "abc12" (5) is INCORRECT, and six spaces are EMPTY because
         * blank is checked first.
         */
        private const val PASSWORD_LENGTH = 6

        fun validatePassword(password: String): ValidateStatus = when {
            password.isBlank() -> ValidateStatus.EMPTY
            password.length < PASSWORD_LENGTH -> ValidateStatus.INCORRECT
            else -> ValidateStatus.SUCCESS
        }
    }
}
