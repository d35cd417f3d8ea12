package com.norribex.metersettinglib.wheel;

/**
 * Gives a wheel its item texts by index, plus the item count and the longest text length.
 */
public interface WheelAdapter {

    /**
     * return the item at the given position
     * 
     * @param index
     *            the item index
     * @return the item text
     */
    String getItem(int index);

    /**
     * return the number of items
     * 
     * @return the items count
     */
    int getItemsCount();
    
    /**
     * return the string maximum length
     * 
     * @return the maximum length
     */
    int getMaximumLength();
}
