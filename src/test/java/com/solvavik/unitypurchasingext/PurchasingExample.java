package com.solvavik.unitypurchasingext;

import org.junit.Test;

/**
 * Not a test: the example of README command 3. It does a Unity script's part, calling both
 * methods with callbacks that print what they receive.
 */
public class PurchasingExample {
    @Test
    public void run() {
        UnityPurchasingExt.queryPurchases(purchases -> System.out.println("owned purchases: " + purchases));
        UnityPurchasingExt.consumeAllPurchases(purchases -> System.out.println("consumed purchases: " + purchases));
    }
}
