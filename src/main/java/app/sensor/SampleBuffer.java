package app.sensor;

import app.model.SensorSample;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Defines contract to define how the sensor sampled data are handled when {@link
 * SensorDataThread#sink} references the implementation.
 */
public interface SampleBuffer {

  void addSample(SensorSample event);

  JSONObject snapshotJson() throws JSONException;

  /**
   * True while a snapshot is being built. Producers check it and skip samples meanwhile.
   */
  boolean isCollecting();

  void releaseResources();
}
