/*
 * Reads and consumes Google Play purchases through the Unity IAP plugin's GooglePlayPurchasing
 * helper. Both public methods run an asynchronous inventory query and take the purchase map from
 * the Inventory's private mPurchaseMap field by reflection. consumeAllPurchases then consumes
 * every purchase found and reports only those whose consume succeeded. queryPurchases reports all
 * purchases unchanged.
 */
package com.solvavik.unitypurchasingext;

import com.unity.purchasing.googleplay.GooglePlayPurchasing;
import com.unity.purchasing.googleplay.IabHelper;
import com.unity.purchasing.googleplay.IabResult;
import com.unity.purchasing.googleplay.Inventory;
import com.unity.purchasing.googleplay.Purchase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UnityPurchasingExt {

    /**
     * Any reflection failure, including a missing field or a null inventory, is rethrown as a
     * RuntimeException wrapping the cause.
     */
    @SuppressWarnings("unchecked")
    static private Map<String, Purchase> _getAllPurchasesFromInventory(Inventory inventory) {
        Map<String, Purchase> allPurchases;
        try {
            Field purchasesMapField = Inventory.class.getDeclaredField("mPurchaseMap");
            purchasesMapField.setAccessible(true);
            allPurchases = (Map<String, Purchase>) purchasesMapField.get(inventory);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

        return allPurchases;
    }

    static public void consumeAllPurchases(final Callbacks.ConsumeAllPurchasesCallback callback) {
        GooglePlayPurchasing googlePlayPurchasing = GooglePlayPurchasing.instance(null);
        googlePlayPurchasing.helper.queryInventoryAsync(false, new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult iabResult, Inventory inventory) throws Exception {
                Map<String, Purchase> allPurchases = _getAllPurchasesFromInventory(inventory);
                // With no purchases, the callback gets an empty list at once and no consume
                // request is made.
                if (!allPurchases.isEmpty()) {
                    GooglePlayPurchasing.instance(null).helper.consumeAsync(
                            new ArrayList<>(allPurchases.values()),
                            new IabHelper.OnConsumeMultiFinishedListener() {
                                @Override
                                public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
                                    ArrayList<Purchase> succeedPurchases = new ArrayList<>(purchases.size());
                                    // Results are read by the same index as purchases, so each
                                    // result must line up with its purchase; for example,
                                    // purchases A, B and C with B failing give [A, C].
                                    for (int i = 0; i < purchases.size(); i++) {
                                        if (results.get(i).isSuccess()) {
                                            succeedPurchases.add(purchases.get(i));
                                        }
                                    }
                                    callback.onComplete(succeedPurchases);
                                }
                            });
                }
                else {
                    callback.onComplete(new ArrayList<Purchase>(0));
                }
            }
        });
    }

    static public void queryPurchases(final Callbacks.QueryPurchasesCallback callback) {
        GooglePlayPurchasing googlePlayPurchasing = GooglePlayPurchasing.instance(null);
        googlePlayPurchasing.helper.queryInventoryAsync(false, new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult iabResult, Inventory inventory) throws Exception {
                Map<String, Purchase> allPurchases = _getAllPurchasesFromInventory(inventory);
                // The callback receives a new list copied from the map's values, so changing it
                // does not alter the inventory's map.
                callback.onComplete(new ArrayList<>(allPurchases.values()));
            }
        });
    }
}
