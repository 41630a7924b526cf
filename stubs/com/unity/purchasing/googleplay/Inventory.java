// Stand-in for Unity's Google Play inventory (see GooglePlayPurchasing): the owned purchases by
// SKU, in a private map that the purchasing extension reads by reflection.
package com.unity.purchasing.googleplay;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, Purchase> mPurchaseMap;

    Inventory(Map<String, Purchase> purchases) {
        mPurchaseMap = new HashMap<>(purchases);
    }
}
