/*
 * Stand-in for the in-app billing service (a host service that is not rebuilt here). It answers
 * unpaid: billing is unsupported, and no purchase callback ever comes.
 */
package com.norribex.meterbox.inappbilling;

import android.content.Context;

public class PurchaseDatabase {

    public PurchaseDatabase(Context context) {
    }
}
