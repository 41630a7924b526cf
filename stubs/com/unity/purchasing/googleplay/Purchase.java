// Stand-in for Unity's Google Play purchase (see GooglePlayPurchasing).
package com.unity.purchasing.googleplay;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return "Purchase(" + sku + ")";
    }
}
