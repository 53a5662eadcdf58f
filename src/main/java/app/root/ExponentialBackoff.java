/*
 * Decides whether a retry is allowed when a message with what code 1420 reaches its handler. The
 * handler binds to the looper of the constructing thread, so construction belongs on a thread with
 * a prepared Looper. The handler holds the backoff object weakly, and that object holds the
 * callback weakly. If either has been collected, the decision is dropped silently. When the
 * decision is made, the callback gets true while retryCount is below 3 and false otherwise.
 * cancelPending removes queued 1420 messages.
 */
package app.root;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

public class ExponentialBackoff {

    /**
     * Read by handleMessage: values 0, 1 and 2 allow a retry, while 3 and above refuse.
     */
    public int retryCount = 0;

    public BackoffHandler handler = null;

    public WeakReference<BackoffCallback> callbackRef;

    public interface BackoffCallback {
        void onRetryDecision(boolean retryDecision);
    }

    public static class BackoffHandler extends Handler {
        /**
         * Weak so that messages still queued on the looper do not keep the backoff object
         * reachable.
         */
        public WeakReference<ExponentialBackoff> ebo;

        public BackoffHandler(ExponentialBackoff exponentialBackoff) {
            super(Looper.myLooper());
            this.ebo = new WeakReference<ExponentialBackoff>(exponentialBackoff);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1420) {
                    if (this.ebo != null && ebo.get() != null) {
                        ExponentialBackoff exponentialBackoff = ebo.get();
                        if (exponentialBackoff.callbackRef != null && exponentialBackoff.callbackRef.get() != null) {
                            if (exponentialBackoff.retryCount < 3) {
                                exponentialBackoff.callbackRef.get().onRetryDecision(true);
                            } else {
                                exponentialBackoff.callbackRef.get().onRetryDecision(false);
                            }
                        }
                    }
                }
                // Every message, including 1420, is passed on to the base Handler. The catch logs
                // and swallows any exception, including one thrown by the callback.
                super.handleMessage(msg);
            } catch (Exception e) {
                Log.d("ExponentialBackoff", "release mode, EBO skipping.");
            }
        }
    }

    /**
     * Creates a new ExponentialBackoff instance and sets callback for reporting retry decisions.
     */
    public ExponentialBackoff(BackoffCallback c) {
        // The field initializer has already set handler to null, so each instance gets its own new
        // handler here.
        if (handler == null) {
            handler = new BackoffHandler(this);
        }
        this.handler = handler;
        this.callbackRef = new WeakReference<BackoffCallback>(c);
    }

    /**
     * Removes any pending retry message.
     */
    public final void cancelPending() {
        try {
            // Only messages with what code 1420 are removed; other messages queued on the same
            // handler stay.
            if (this.handler != null && this.handler.hasMessages(1420)) {
                this.handler.removeMessages(1420);
            }
        } catch (NullPointerException e) {
            Log.d("ExponentialBackoff", "Handler is null");
        }
    }
}
