/*
 * Builds a feedback request from the typed message and email, the current user and player ids, a
 * UTC timestamp and device details, then sends it through the message repository. The send runs on
 * the io scheduler, and its subscription is kept in compositeDisposable. The outcome reaches
 * observers through the one-shot feedbackResult event, and errors go to onError.
 */
package app.feedback

import android.app.Application
import android.os.Build
import app.repository.PlayerSource
import app.repository.MessageRepository
import app.repository.UserSource
import app.settings.PreferenceSettings
import app.switchmap.base.BaseViewModel
import app.switchmap.base.SingleLiveEvent
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.FeedbackRequest
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FeedbackViewModel(
  application: Application,
  val prefs: PreferenceSettings,
  private val mainRepository: MessageRepository,
  private val userRepository: UserSource,
  private val playerRepository: PlayerSource
) : BaseViewModel(application) {

  // Events

  /** Результат отправки сообщения. */
  val feedbackResult = SingleLiveEvent<Boolean>()

  // Actions

  /** Отправка сообщения. */
  fun sendFeedback(feedbackMessage: String, email: String) {
    val now = Date()
    val tz: TimeZone = TimeZone.getTimeZone("UTC")
    // Minutes are the finest unit and Z is a literal suffix; because the zone is forced to UTC
    // below, 14:05 UTC formats as ...T14:05Z on any device.
    val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.getDefault())
    df.timeZone = tz
    val feedback = FeedbackRequest(
      moderatorId = userRepository.userId,
      playerID = playerRepository.playerId,
      feedbackDate = df.format(now),
      productCode = "EdLock",
      version = "1.20.0"
    ).apply {
      deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
      deviceOS = "Android OS ${Build.VERSION.RELEASE} / API-${Build.VERSION.SDK_INT}"
      company = "Examplecorp"
      this.feedback = feedbackMessage
      userEmail = email
    }
    // No observeOn is applied, so onSuccess runs on an io thread, which is why results are posted
    // rather than set.
    compositeDisposable += mainRepository.sendFeedback(feedback)
      .subscribeOn(Schedulers.io())
      .subscribeBy(
        onError = ::onError,
        onSuccess = { status ->
          when (status.status) {
            // Only SUCCESS and FAIL emit; any other status posts nothing, so observers get no
            // event for that send.
            Status.ResponseStatus.SUCCESS -> feedbackResult.postValue(true)
            Status.ResponseStatus.FAIL -> feedbackResult.postValue(false)
            else -> Unit
          }
        })
  }
}
