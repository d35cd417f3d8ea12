package com.norribex.host;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;

/**
 * Lets TabActivity.getTabHost() return the TabHost of the activity's layout, as on a device,
 * instead of the detached one that Robolectric's default shadow makes.
 */
@Implements(TabActivity.class)
public class RealTabActivity extends ShadowActivityGroup {
}
