/*
 * Builds Handlers for a Looper and creates the main-thread dispatcher from an asynchronous Handler
 * on the main looper.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null


@Suppress(names = ["DEPRECATION", "BanUncheckedReflection"])
internal fun createHandler(looper: Looper, async: Boolean): Handler =
    if (async) {
        // API 28 and up reach Handler.createAsync by reflection. Older levels try the
        // three-argument constructor with async true and fall back to a plain Handler if it is
        // absent.
        if (Build.VERSION.SDK_INT >= 28) {
            val factoryMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            factoryMethod.invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                Handler(looper)
            }
        }
    } else {
        Handler(looper)
    }

/**
 * Any exception while building the handler or HandlerContext leaves mainDispatcher null instead of
 * propagating.
 */
private var mainDispatcher: MainDispatcherBase? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true))
}.getOrElse { null }
