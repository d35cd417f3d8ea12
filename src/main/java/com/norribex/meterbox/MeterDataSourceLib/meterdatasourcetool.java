package com.norribex.meterbox.MeterDataSourceLib;

import com.norribex.metercurverlib.curvertools;

/**
 * Time text for the data lists.
 */
public class meterdatasourcetool {

	/** The user's date pattern (preference DATAMODE); the Open tab sets it when it opens. */
	static String formattime = "MM/dd/yyyy";

	/** "yyyy-MM-dd HH:mm:ss" to the user's date pattern with " HH:mm:ss". */
	public static String formattime2(String time) {
		// A new curvertools is built for each call, so a change to formattime takes effect on the
		// next call.
		return new curvertools(formattime).formattime2(time);
	}
}
