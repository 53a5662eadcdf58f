/*
 * Keeps the newest five samples per tracked sensor type and turns them into JSON on demand.
 * addSample appends to the queue for the sample's type and evicts the oldest entry when the queue
 * is full. snapshotJson raises the collecting flag while it reads, and addSample drops samples
 * while that flag is set or after releaseResources has nulled the queues.
 */
package app.sensor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.SensorSample;
import app.root.SdkLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Internal implementation of {@link SampleBuffer} contract. */
public class SampleBufferImpl implements SampleBuffer {

  /**
   * True only while snapshotJson runs; SensorDataThread also reads it to skip incoming events.
   */
  public final AtomicBoolean collecting = new AtomicBoolean(false);

  /** Shows the sensor types we have to track */
  public final Map<Integer, SensorType> sensorTypes;

  public Map<Integer, BoundedQueue<SensorSample>> queues;

  public SampleBufferImpl(Map<Integer, SensorType> sensorTypes) {
    this.sensorTypes = sensorTypes;
    // One queue per key in sensorTypes, fixed at construction; samples of any other type find no
    // queue and are dropped.
    this.queues = new HashMap<>();
    for (Integer type : sensorTypes.keySet()) {
      queues.put(type, new BoundedQueue<SensorSample>(5));
    }
  }

  @Override
  public synchronized void addSample(SensorSample event) {
    if (collecting.get() || queues == null) {
      return;
    }

    final BoundedQueue dataQueue = queues.get(event.type);
    if (dataQueue != null) {
      synchronized (dataQueue) {
        // With five samples held, the oldest is polled so the sixth fits, leaving the newest five.
        if (dataQueue.remainingCapacity() == 0) {
          dataQueue.poll();
        }
        dataQueue.offer(event);
      }
    }
  }

  @Override
  public JSONObject snapshotJson() throws JSONException {
    if (queues == null || sensorTypes == null) {
      return null;
    }

    collecting.set(true);

    JSONObject result = new JSONObject();
    try {

    for (Integer key : queues.keySet()) {
      BoundedQueue<SensorSample> dataQueue = queues.get(key);
      SensorType sensorType = sensorTypes.get(key);

      if (dataQueue != null && sensorType != null) {
        JSONArray jsonArray = new JSONArray();
        for (SensorSample sensorData : dataQueue) {
          JSONObject sensorJson = new JSONObject();
          sensorJson.put("x", sensorData.x);
          sensorJson.put("y", sensorData.y);
          sensorJson.put("z", sensorData.z);
          sensorJson.put("unit", sensorType.unit);
          // The timestamp is written as a string, while x, y and z stay numeric.
          sensorJson.put("timestamp", String.valueOf(sensorData.timestamp));
          jsonArray.put(sensorJson);
        }

        // Types with no samples are left out, so an empty buffer gives an empty object.
        if (jsonArray.length() > 0) {
          result.put(sensorType.label, jsonArray);
        }
      }
    }

    } finally {
      // Cleared in finally so that a JSONException does not leave addSample rejecting samples
      // afterwards.
      collecting.set(false);
    }
    return result;
  }

  @Override
  public boolean isCollecting() {
    return collecting.get();
  }

  @Override
  public void releaseResources() {
    SdkLog.debug("RsaSensorManager", "releaseResources");
    // From here on addSample ignores input and snapshotJson returns null.
    queues = null;
  }
}
