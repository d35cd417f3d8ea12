package com.norribex.host;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Lets a TabActivity start the activities of its tabs through LocalActivityManager, as on a device:
 * the launch asks whether the intent is an SDK sandbox activity with the system context, which
 * Robolectric leaves null. No intent of this app is one.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class RealEmbeddedActivities {

    /**
     * Always false, so every launch takes the ordinary path and never needs the system context.
     */
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
