/*
 * Sends one-shot signals to an observing screen through four pairs, each a public MutableLiveData
 * and its read-only LiveData view, carrying progress state, errors, a destination class and
 * NavDirections wrapped in Event. Subclasses set the mutable side and the screen observes the
 * other side.
 */
package jp.fenroro.base

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.Event
import androidx.navigation.NavDirections

abstract class BaseViewModel : ViewModel() {

    val mutableProgress = MutableLiveData<Event<ProgressState>>()
    val progress: LiveData<Event<ProgressState>> = mutableProgress

    val mutableError = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = mutableError

    val mutableDestination = MutableLiveData<Event<Class<*>>>()
    val destination: LiveData<Event<Class<*>>> = mutableDestination

    val mutableMessage = MutableLiveData<Event<NavDirections>>()
    val message: LiveData<Event<NavDirections>> = mutableMessage

    @Keep
    enum class ProgressState {
        SHOW,
        HIDE
    }

    /**
     * Uses setValue, so it must be called on the main thread. It is open so subclasses can change
     * what navigateTo does.
     */
    open fun navigate(destination: Class<*>) {
        mutableDestination.value = Event(destination)
    }

    /** Hands the screen chosen for the next step to the fragment, which navigates there. */
    fun navigateTo(destination: Class<*>) = navigate(destination)

    /**
     * Both updates use postValue, so this may be called from any thread. The error is posted
     * before the request to hide progress.
     */
    fun postError(e: Throwable) {
        mutableError.postValue(Event(e))
        setProgressState(ProgressState.HIDE)
    }

    fun setProgressState(state: ProgressState) {
        mutableProgress.postValue(Event(state))
    }
}
