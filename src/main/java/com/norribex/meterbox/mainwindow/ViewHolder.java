/*
 * Holds one list row's title text view and image view so the row can be reused.
 */
package com.norribex.meterbox.mainwindow;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	public TextView title;
	public ImageView image;
}
