package webaction

import app.web.event.WebEvent

/**
 * Hands each page event to the manager, with the screen's loading indicator.
 */
class WebActionObserver(
    private val manager: WebActionManager,
    private val progress: (Boolean) -> Unit
) : (WebEvent) -> Unit {
    override fun invoke(event: WebEvent) = manager.handleAction(event, progress)
}
