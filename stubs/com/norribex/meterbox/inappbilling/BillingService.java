/*
 * Stand-in for the in-app billing service (a host service that is not rebuilt here). It answers
 * unpaid: billing is unsupported, and no purchase callback ever comes.
 */
package com.norribex.meterbox.inappbilling;

import android.content.Context;

public class BillingService {

    public static class RequestPurchase {
    }

    public static class RestoreTransactions {
    }

    public void setContext(Context context) {
    }

    /** Always false: nothing can be bought here. */
    public boolean checkBillingSupported() {
        return false;
    }
}
