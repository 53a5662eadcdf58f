package app.sensor;

import android.hardware.Sensor;

/**
 * Sensors whose data is captured, each with its Android sensor type, a label and its unit:
 *
 * <p>Accelerometer, measured in m/s\u00b2.
 *
 * <p>Gyroscope, measured in rad/s.
 *
 * <p>Magnetometer/Magnetic field, measured in \u03bcT.
 */
public enum SensorType {
  /**
   * The label becomes the JSON key in snapshots, and the unit is copied into every sample.
   */
  ACCELEROMETER(Sensor.TYPE_ACCELEROMETER, "Accelerometer", "m/s\u00b2"),
  GYROSCOPE(Sensor.TYPE_GYROSCOPE, "Gyroscope", "rad/s"),
  MAGNETOMETER(Sensor.TYPE_MAGNETIC_FIELD, "Magnetic Field", "\u03bcT"),
  /**
   * -10 matches no Android sensor type. SensorRegistrar always skips UNKNOWN.
   */
  UNKNOWN(-10, "Unknown", "NA");

  /** {@link Sensor} type from android lib. */
  public int androidType;
  /** Human friendly label. */
  public String label;

  /** Unit type, ie: "m/sec2". */
  public String unit;

  SensorType(final int androidType, final String label, final String unit) {
    this.androidType = androidType;
    this.label = label;
    this.unit = unit;
  }
}
