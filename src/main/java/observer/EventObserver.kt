package observer

import androidx.lifecycle.Observer
import event.Event

/** Observes a LiveData of [Event]s and hands each content that no one took yet to [onEvent]. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let(onEvent)
    }
}
