package app.switchmap.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's view models: one set of subscriptions (reachable as disposables,
 * compositeDisposable and compositeDisposable()), cleared with the model, a loading flag the
 * layouts bind, and the errors the screens handle.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val disposables = CompositeDisposable()

    val compositeDisposable: CompositeDisposable
        get() = disposables

    fun compositeDisposable(): CompositeDisposable = disposables

    private val loadingData = MutableLiveData(false)

    val error = SingleLiveEvent<Throwable>()

    fun getLoading(): LiveData<Boolean> = loadingData

    /**
     * Uses postValue, so callbacks on io threads may call it; posts made close together can merge,
     * and only the last is delivered.
     */
    fun setLoading(loading: Boolean) = loadingData.postValue(loading)

    /**
     * Loading is cleared first, so a failed request never leaves the flag on.
     */
    open fun onError(throwable: Throwable) {
        setLoading(false)
        error.postValue(throwable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
