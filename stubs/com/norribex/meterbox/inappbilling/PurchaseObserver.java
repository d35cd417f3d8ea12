/*
 * Stand-in for the in-app billing service (a host service that is not rebuilt here). It answers
 * unpaid: billing is unsupported, and no purchase callback ever comes.
 */
package com.norribex.meterbox.inappbilling;

import android.app.Activity;
import android.os.Handler;

public abstract class PurchaseObserver {

    public PurchaseObserver(Activity activity, Handler handler) {
    }

    public abstract void onBillingSupported(boolean supported);

    public abstract void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId, int quantity,
            long purchaseTime, String developerPayload);

    public abstract void onRequestPurchaseResponse(BillingService.RequestPurchase request, Consts.ResponseCode responseCode);

    public abstract void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
            Consts.ResponseCode responseCode);
}
