/*
 * Checks that UnityPurchasingExt lists the purchases held by GooglePlayPurchasing's shared helper
 * and that consuming all of them leaves none.
 */
package com.solvavik.unitypurchasingext;

import static org.junit.Assert.assertEquals;

import com.unity.purchasing.googleplay.GooglePlayPurchasing;
import com.unity.purchasing.googleplay.Purchase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class UnityPurchasingExtTest {
    /**
     * Compares by set of SKUs, because Inventory copies the owned purchases into a HashMap and
     * their order is not fixed.
     */
    private static Set<String> skus(List<Purchase> purchases) {
        return purchases.stream().map(Purchase::getSku).collect(Collectors.toSet());
    }

    @Test
    public void queryReturnsOwnedAndConsumeAllConsumesThem() {
        // instance(null) returns one static object, so these purchases stay for the rest of the
        // run unless consumed; this test consumes them and asserts that none are left.
        GooglePlayPurchasing.instance(null).helper.addOwnedPurchase(new Purchase("gem_pack"));
        GooglePlayPurchasing.instance(null).helper.addOwnedPurchase(new Purchase("no_ads"));
        List<Purchase> owned = new ArrayList<>();
        List<Purchase> consumed = new ArrayList<>();
        List<Purchase> left = new ArrayList<>();

        UnityPurchasingExt.queryPurchases(owned::addAll);
        UnityPurchasingExt.consumeAllPurchases(consumed::addAll);
        // A second query after consuming must find nothing left.
        UnityPurchasingExt.queryPurchases(left::addAll);

        assertEquals(Set.of("gem_pack", "no_ads"), skus(owned));
        assertEquals(Set.of("gem_pack", "no_ads"), skus(consumed));
        assertEquals(List.of(), left);
    }

    @Test
    public void consumeAllWithNothingOwnedCompletesEmpty() {
        List<List<Purchase>> calls = new ArrayList<>();

        UnityPurchasingExt.consumeAllPurchases(calls::add);

        // With nothing owned the callback still runs, exactly once, with an empty list.
        assertEquals(List.of(List.of()), calls);
    }
}
