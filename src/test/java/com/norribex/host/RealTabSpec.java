package com.norribex.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * Lets TabHost.TabSpec keep its indicator and content itself, for the real TabHost.
 */
@Implements(TabHost.TabSpec.class)
public class RealTabSpec {
}
