package com.norribex.metermeasurelib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer from its construction until pause(): it reports a shake, and the
 * way the device is held (upright, turned left or turned right) each time that changes.
 */
public class ShakeListener implements SensorEventListener {

	/** Change of acceleration, in m/s^2 between two readings, that counts as a shake. */
	private static final float SHAKE_THRESHOLD = 12f;
	/** Gravity along an axis, in m/s^2, beyond which the device counts as held along it. */
	private static final float HOLD_THRESHOLD = 6f;

	public interface OnShakeListener {
		void onShake();

		void onVerticalScreen();

		void onLeftlandScreen();

		void onRightlandScreen();
	}

	private final SensorManager sensorManager;
	private OnShakeListener listener;
	private float lastX, lastY, lastZ;
	private boolean hasLast;
	/**
	 * -1 means no hold is known yet, so the first clear hold is always reported.
	 */
	private int held = -1;

	public ShakeListener(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			// With no accelerometer, no event ever arrives and the listener is never called.
			sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
		}
	}

	public void setOnShakeListener(OnShakeListener listener) {
		this.listener = listener;
	}

	public void pause() {
		// Nothing registers again after this, so listening needs a new instance.
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Events before a listener is set leave no baseline, so the first handled event can never
		// count as a shake.
		if (listener == null) {
			return;
		}
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// The changes on all three axes are summed. For example, (0, 9.8, 0) to (8, 2, 4) gives 8
		// + 7.8 + 4 = 19.8, which is over 12 and counts as a shake.
		if (hasLast && Math.abs(x - lastX) + Math.abs(y - lastY) + Math.abs(z - lastZ) > SHAKE_THRESHOLD) {
			listener.onShake();
		}
		lastX = x;
		lastY = y;
		lastZ = z;
		hasLast = true;
		int now = held;
		// Upright wins when y > 6 and |x| < 6. A reading in none of the cases, such as lying flat,
		// keeps the last hold and reports nothing.
		if (y > HOLD_THRESHOLD && Math.abs(x) < HOLD_THRESHOLD) {
			now = 0;
		} else if (x > HOLD_THRESHOLD) {
			now = 1;
		} else if (x < -HOLD_THRESHOLD) {
			now = 2;
		}
		if (now != held) {
			held = now;
			if (now == 0) {
				listener.onVerticalScreen();
			} else if (now == 1) {
				listener.onLeftlandScreen();
			} else {
				listener.onRightlandScreen();
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
