/*
 * Hides the shared tap hint, if it is showing, each time the chart is panned.
 */
package com.norribex.metercurverlib;

import org.achartengine.tools.PanListener;

class panListener implements PanListener{

	@Override
	public void panApplied() {
		if( mcharonclick.mOnScreenHint != null && mcharonclick.mOnScreenHint.isshow) {
			mcharonclick.mOnScreenHint.cancel();
		}
	}

}
