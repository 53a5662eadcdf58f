package app.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler allows you to send and process {@link android.os.Message} and Runnable objects
 * associated with a thread's {@link android.os.MessageQueue}. Each Handler instance is associated
 * with a single thread and that thread's message queue.
 */
public class LooperHandler extends Handler {
  /**
   * Binds to the calling thread's Looper, so that thread must already have one.
   */
  public LooperHandler() {
    super();
  }

  public LooperHandler(Looper looper) {
    super(looper);
  }

  /**
   * The callback sees each message first and can stop it from reaching handleMessage.
   */
  public LooperHandler(Looper looper, Callback callback) {
    super(looper, callback);
  }
}
