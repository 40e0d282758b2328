// Stand-in for Play billing (not the real billing service): every purchase answers unpaid, unless a
// test's own call has set purchasesPaidForTest.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.function.Consumer;

public class BillingClient {
    public static boolean purchasesPaidForTest;

    public static void purchase(Activity activity, String sku, Consumer<Boolean> result) {
        result.accept(purchasesPaidForTest);
    }
}
