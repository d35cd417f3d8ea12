package com.norribex.metersettinglib.wheel;

/**
 * Wheel items taken from an array.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

	private final T[] items;

	public ArrayWheelAdapter(T[] items) {
		this.items = items;
	}

	/** Null for an index outside the array. */
	public String getItem(int index) {
		// Both ends are guarded, so the wheel can ask past the edges of a non-cyclic list and get
		// null.
		if (index >= 0 && index < items.length) {
			return items[index].toString();
		}
		return null;
	}

	public int getItemsCount() {
		return items.length;
	}

	public int getMaximumLength() {
		// An empty array gives 0.
		int max = 0;
		for (T item : items) {
			max = Math.max(max, item.toString().length());
		}
		return max;
	}
}
