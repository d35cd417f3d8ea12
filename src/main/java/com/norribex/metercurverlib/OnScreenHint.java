/*
 * Shows a small text view directly in the WindowManager through show() and cancel(), with the
 * isshow flag tracking whether it is attached. The window does not take focus or touches. Callers
 * set mX and mY before show(); the hint then appears yOffset pixels above that point, measured
 * from the top-left of the window.
 */
package com.norribex.metercurverlib;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norribex.meterbox.mainwindow.R;

/**
 * A floating text shown above the window point (mX, mY) until it is cancelled.
 */
public class OnScreenHint {

	/**
	 * These coordinates are read only in show(), so changing them while the hint is visible does
	 * not move it.
	 */
	public int mX, mY;
	public boolean isshow = false;

	private final WindowManager windowManager;
	private final View view;
	private final TextView message;
	private final int yOffset;
	private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

	private OnScreenHint(Context context) {
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		view = LayoutInflater.from(context).inflate(R.layout.on_screen_hint, null);
		message = (TextView) view.findViewById(R.id.message);
		yOffset = context.getResources().getDimensionPixelSize(R.dimen.hint_y_offset);
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
		// With these flags, touches and key input go to the window underneath.
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		params.format = PixelFormat.TRANSLUCENT;
		params.gravity = Gravity.TOP | Gravity.LEFT;
	}

	public static OnScreenHint makeText(Context context, CharSequence text) {
		OnScreenHint hint = new OnScreenHint(context);
		hint.setText(text);
		return hint;
	}

	public void setText(CharSequence text) {
		message.setText(text);
	}

	public void show() {
		// The guard stops the same view being added to the WindowManager twice.
		if (isshow) {
			return;
		}
		params.x = mX;
		params.y = mY - yOffset;
		windowManager.addView(view, params);
		isshow = true;
	}

	public void cancel() {
		// Calling cancel when the hint is not shown does nothing.
		if (isshow) {
			windowManager.removeView(view);
			isshow = false;
		}
	}
}
