package com.norribex.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code: Robolectric's default shadow keeps tabs in a list of its own, apart
 * from the TabHost that a TabActivity's layout holds.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
}
