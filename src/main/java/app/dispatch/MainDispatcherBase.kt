/*
 * Base type for main-thread coroutine dispatchers that also support delays.
 */
package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

abstract class MainDispatcherBase : MainCoroutineDispatcher(), Delay
