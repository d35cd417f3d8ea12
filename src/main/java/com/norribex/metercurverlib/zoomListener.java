/*
 * Flags each applied zoom so that mcharonclick ignores the release ending it, and hides any shown
 * tap hint. Resetting the zoom does nothing.
 */
package com.norribex.metercurverlib;

import org.achartengine.tools.ZoomEvent;
import org.achartengine.tools.ZoomListener;

class zoomListener implements ZoomListener{
	public static boolean iszoomevent =false;
	@Override
	public void zoomApplied(ZoomEvent e) {
		iszoomevent = true;
		if( mcharonclick.mOnScreenHint != null ) {
			if(mcharonclick.mOnScreenHint.isshow){
				mcharonclick.mOnScreenHint.cancel();
			}
			
		}
	}

	@Override
	public void zoomReset() {
		
	}

	
}
