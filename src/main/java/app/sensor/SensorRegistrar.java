/*
 * Connects Android sensors to the processing thread under lifecycle control. The constructor
 * records which known sensor types have a default sensor on this device, starts the processing
 * thread and subscribes to the owner's lifecycle. INITIALIZED and RESUMED events register
 * listeners and PAUSED unregisters them, while each sensor callback is posted as message 100 to
 * the thread's handler.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Message;
import android.support.v4.media.c_2;

import com.rsa.mobilesdk.sdk.MobileAPI;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.AppStateOwner;
import app.lifecycle.LifecycleObserver;
import app.lifecycle.LifecycleState;

import app.root.SdkLog;

/** Implements {@link SensorEventListener}. */
public class SensorRegistrar implements SensorEventListener, LifecycleObserver {

  /**
   * Keeps listeners from being registered twice; cleared on PAUSED.
   */
  public boolean registered;
  public SensorManager sensorManager;
  public SensorDataThread processorThread;
  public final List<SensorType> enabledSensors = new ArrayList<>();
  public AppStateOwner lifecycleOwner;
  public final int samplingRate;

  public SensorRegistrar(
      SensorManager sensorManager,
      SensorDataThread processorThread,
      AppStateOwner owner,
      int samplingRate) {
    this.sensorManager = sensorManager;
    this.processorThread = processorThread;
    this.lifecycleOwner = owner;
    this.samplingRate = samplingRate;

    // UNKNOWN and types without hardware are skipped, so enabledSensors may be empty and then
    // nothing registers.
    for (SensorType type : SensorType.values()) {
      if (type != SensorType.UNKNOWN && sensorManager.getDefaultSensor(type.androidType) != null) {
        enabledSensors.add(type);
      }
    }

    // The thread starts here, but its handler exists only once its looper is prepared;
    // onSensorChanged drops events until then.
    processorThread.start();
    this.lifecycleOwner.getLifecycle().addObserver(this);
  }

  @Override
  public void onStateChanged(LifecycleState event) {
    SdkLog.debug("RsaSensorManager", c_2.b("onLifecycleChanged=").append(event.name()).toString());

    // Any other state reaches neither branch and leaves registration unchanged.
    if (event == LifecycleState.INITIALIZED || event == LifecycleState.RESUMED) {
      registerSensors();
    } else if (event == LifecycleState.PAUSED) {
      if (sensorManager != null) {
        sensorManager.unregisterListener(this);
        registered = false;
      }
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (processorThread != null
        && event != null
        && processorThread.handler != null
        && processorThread.handler.getLooper() != null) {
      final Message msg = new Message();
      msg.what = 100;
      msg.obj = event;

      // Asynchronous messages are not held back by synchronization barriers in the looper's queue.
      msg.setAsynchronous(true);
      processorThread.handler.sendMessage(msg);
    }
  }

  public void registerSensors() {
    // Registration needs all dependencies, no current registration, and a lifecycle state that
    // reads INITIALIZED or PAUSED at this moment.
    if (sensorManager != null
        && processorThread != null
        && lifecycleOwner != null
        && !registered
        && (lifecycleOwner.getLifecycle().getState() == LifecycleState.INITIALIZED
            || lifecycleOwner.getLifecycle().getState() == LifecycleState.PAUSED)) {

      for (SensorType sensorType : enabledSensors) {
        // A samplingRate of zero selects MobileAPI's default interval; any other value is passed
        // through unchanged.
        this.sensorManager.registerListener(
            /* listener */ this,
            /* sensor */ this.sensorManager.getDefaultSensor(sensorType.androidType),
            /* sampling period */ samplingRate == 0
                ? MobileAPI.SENSOR_SAMPLING_INTERVAL_DEFAULT_VALUE
                : samplingRate,
            /* max report latency */ SensorManager.SENSOR_DELAY_NORMAL);
      }
      // Set after every enabled sensor has been passed to registerListener, so later calls return
      // early until PAUSED clears it.
      registered = true;
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
