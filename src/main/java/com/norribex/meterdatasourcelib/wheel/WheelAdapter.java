package com.norribex.meterdatasourcelib.wheel;

/**
 * Wheel adapter.
 */
//后期如果想增加数据源的话，都是用这个适配器
public interface WheelAdapter {

	/** Items count */
	public int getItemsCount();

	/** Gets the wheel item at the given index */
	public String getItem(int index);

	/**
	 * Gets maximum item length. It is used to determine the wheel width.
	 */
	public int getMaximumLength();
}
