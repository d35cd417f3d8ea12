package com.norribex.metersettinglib.wheel;

/**
 * Wheel items for the whole numbers from min to max, each written with a format such as "%02d".
 */
public class NumericWheelAdapter implements WheelAdapter {

	private final int min;
	private final int max;
	private final String format;

	public NumericWheelAdapter(int min, int max) {
		this(min, max, null);
	}

	public NumericWheelAdapter(int min, int max, String format) {
		this.min = min;
		this.max = max;
		this.format = format;
	}

	/** Null for an index outside min..max. */
	public String getItem(int index) {
		if (index >= 0 && index < getItemsCount()) {
			int value = min + index;
			return format != null ? String.format(format, value) : Integer.toString(value);
		}
		return null;
	}

	public int getItemsCount() {
		// Both ends count, so 0 to 59 gives 60 items. With max below min the count is zero or less
		// and getItem always returns null.
		return max - min + 1;
	}

	public int getMaximumLength() {
		// The sign counts, so min -5 gives "-5" with length 2. With "%02d" and max 9, the
		// formatted "09" also has length 2.
		int length = Math.max(Integer.toString(max).length(), Integer.toString(min).length());
		return format != null ? Math.max(length, String.format(format, max).length()) : length;
	}
}
