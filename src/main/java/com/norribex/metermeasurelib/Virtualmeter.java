package com.norribex.metermeasurelib;

import android.app.Activity;

/**
 * The demo meter that SearchDevice can open; no list row offers it.
 */
public class Virtualmeter extends Activity {
}
