/*
 * Draws a five-row picker and turns vertical drags into index changes. setAdapter, setCyclic and
 * setLabel store state and invalidate, and onDraw reads that state again on each frame. Drags feed
 * setCurrentItem, the one place where currentItem changes and the listeners are told. Row height
 * follows the text size and is shared by measuring, drawing and drag steps.
 */
package com.norribex.metersettinglib.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norribex.metersettinglib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: it shows its adapter's items with the current one in the centre, beside its
 * label, and a drag up or down moves the current item. A cyclic wheel wraps past either end.
 * Every change of the current item is told to the changing listeners.
 */
public class WheelView extends View {

	/**
	 * Rows drawn at once: onMeasure asks for this many row heights, and onDraw paints offsets -2
	 * to 2 around the current row.
	 */
	private static final int VISIBLE_ITEMS = 5;

	private WheelAdapter adapter;
	private int currentItem;
	private boolean cyclic;
	private String label;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Drawable background;
	private final Drawable centre;
	private float lastY;
	private float dragged;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Text size 20 scaled by screen density: at density 2 that is 40 px, giving 64 px rows and
		// a 320 px preferred height.
		paint.setTextSize(20 * context.getResources().getDisplayMetrics().density);
		paint.setTextAlign(Paint.Align.CENTER);
		background = context.getResources().getDrawable(R.drawable.wheel_bg);
		centre = context.getResources().getDrawable(R.drawable.wheel_val);
	}

	/** Keeps the current item inside the new adapter's items. */
	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// With an empty or null adapter, setCurrentItem returns at once and currentItem keeps its
		// old value. Otherwise an index at or past the new count drops to the last item, and the
		// listeners hear of it.
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (currentItem >= count) {
			setCurrentItem(Math.max(count - 1, 0));
		}
		invalidate();
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return;
			}
			// True modulo: -1 with 10 items gives ((-1 % 10) + 10) % 10 = 9, and 12 gives 2.
			index = ((index % count) + count) % count;
		}
		// Listeners run only on a real change, with the old index and then the new one.
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private float itemHeight() {
		return paint.getTextSize() * 1.6f;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Room for at least two characters plus three spare, each as wide as a zero.
		int length = adapter == null ? 2 : Math.max(adapter.getMaximumLength(), 2);
		int width = (int) (paint.measureText("0") * (length + 3));
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth(), height = getHeight();
		background.setBounds(0, 0, width, height);
		background.draw(canvas);
		float item = itemHeight(), middle = height / 2f;
		centre.setBounds(0, (int) (middle - item / 2), width, (int) (middle + item / 2));
		centre.draw(canvas);
		if (adapter == null) {
			return;
		}
		int count = adapter.getItemsCount();
		paint.setColor(Color.BLACK);
		for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
			int index = currentItem + i;
			if (cyclic && count > 0) {
				index = ((index % count) + count) % count;
			}
			String text = adapter.getItem(index);
			// Null text, for a row outside the items on a non-cyclic wheel, leaves that row blank.
			if (text != null) {
				canvas.drawText(text, width / 2f, middle + i * item + paint.getTextSize() / 3, paint);
			}
		}
		if (label != null) {
			paint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(label, width - 4, middle + paint.getTextSize() / 3, paint);
			paint.setTextAlign(Paint.Align.CENTER);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			dragged = 0;
			// Stops a parent, such as a scroll view, from taking over the drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		case MotionEvent.ACTION_MOVE:
			dragged += lastY - event.getY();
			lastY = event.getY();
			// Whole rows only, truncated toward zero: with 48 px rows, 100 px gives 2 steps and 4
			// px carries over.
			int steps = (int) (dragged / itemHeight());
			if (steps != 0) {
				dragged -= steps * itemHeight();
				// On a non-cyclic wheel a jump past either end is refused whole, not clamped,
				// although the distance has already been used up.
				setCurrentItem(currentItem + steps);
			}
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
