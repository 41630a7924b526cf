package com.solvavik.unitypurchasingext;

import com.unity.purchasing.googleplay.Purchase;

import java.util.List;

/**
 * The callbacks a Unity script hands to UnityPurchasingExt.
 */
public class Callbacks {
    public interface ConsumeAllPurchasesCallback {
        void onComplete(List<Purchase> purchases);
    }

    public interface QueryPurchasesCallback {
        void onComplete(List<Purchase> purchases);
    }
}
