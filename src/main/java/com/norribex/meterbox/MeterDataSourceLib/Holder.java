package com.norribex.meterbox.MeterDataSourceLib;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one data-list row; the row keeps it as its tag.
 */
class Holder {
	ImageView meterType;
	TextView projectName;
	TextView groupnum;
	TextView grouptime;
	TextView uploadFlag;
	ImageButton uploadFlagImage;

	/** Gives the row's upload button the row's position as its id. */
	void setId(int position) {
		// The button's layout id is replaced by the position, so the button can no longer be found
		// by its layout id.
		uploadFlagImage.setId(position);
	}
}
