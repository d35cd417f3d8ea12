/*
 * A click listener whose onClick does nothing.
 */
package com.norribex.metercurverlib;

import android.view.View;

//图表点击事件
class graphviewchick implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		
	}

}
