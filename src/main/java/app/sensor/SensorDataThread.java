/*
 * Runs a background looper that receives sensor events as messages and turns them into
 * SensorSample objects for a SampleBuffer. The handler is created only when the looper is
 * prepared, so it stays null until the thread has started, and senders must check it.
 * SampleHandler accepts only messages with what 100 that carry three-value events.
 */
package app.sensor;

import android.hardware.SensorEvent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.model.SensorSample;

import java.lang.ref.WeakReference;

/**
 * Background thread that turns {@link SensorEvent} messages into samples and hands them to a
 * {@link SampleBuffer}.
 */
public class SensorDataThread extends HandlerThread {

  public final SampleBuffer sink;

  public Handler handler = null;

  public SensorDataThread(SampleBuffer bufferSink) {
    super("DataProcessorThread");

    // A null sink is rejected at construction, so the handler always starts with a referent.
    if (bufferSink == null) {
      throw new IllegalArgumentException(
          "StreamlineDataThread: Dependency shouldn't be null");
    }

    this.sink = bufferSink;
  }

  @Override
  public void onLooperPrepared() {
    super.onLooperPrepared();
    this.handler = new SampleHandler(this.getLooper(), sink);
  }


  public static class SampleHandler extends Handler {

    /**
     * Weak, so the handler does not keep the buffer alive; once the buffer is collected, messages
     * are ignored.
     */
    public final WeakReference<SampleBuffer> sinkRef;

    public SampleHandler(Looper looper, SampleBuffer sink) {
      super(looper);

      sinkRef = new WeakReference<>(sink);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      // Events that arrive during a snapshot are discarded, not queued for later.
      if (msg.what == 100
          && sinkRef != null
          && sinkRef.get() != null
          && !sinkRef.get().isCollecting()) {
          SensorEvent event = (SensorEvent) msg.obj;
          if (event != null
            && event.values != null
            && event.values.length == 3) {
          // The event's sensor type selects the queue, and the sample is stamped with current
          // wall-clock milliseconds rather than the event's own timestamp.
          sinkRef.get().addSample(new SensorSample(
            event.sensor.getType(),
            event.values[0],
            event.values[1],
            event.values[2],
            System.currentTimeMillis()));
        }
      }
    }

  }
}
