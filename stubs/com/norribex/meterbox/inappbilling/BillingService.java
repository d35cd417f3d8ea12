/*
 * Stand-in for the in-app billing service (a host service that is not rebuilt here). It answers
 * unpaid: billing is unsupported, and no purchase callback ever comes.
 */
package com.norribex.meterbox.inappbilling;

import android.content.Context;

public class BillingService {

    private static boolean supported = false;

    public static class RequestPurchase {
    }

    public static class RestoreTransactions {
    }

    public void setContext(Context context) {
    }

    /** False unless a test has called setBillingSupported(true). */
    public boolean checkBillingSupported() {
        return supported;
    }

    /** For tests only. */
    public static void setBillingSupported(boolean value) {
        supported = value;
    }
}
