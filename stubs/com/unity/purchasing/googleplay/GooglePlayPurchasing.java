// Stand-in for Unity's Google Play purchasing (a billing service, not rebuilt here): only the
// members the purchasing extension calls. It answers unpaid (see IabHelper).
package com.unity.purchasing.googleplay;

public class GooglePlayPurchasing {
    private static GooglePlayPurchasing instance;
    public final IabHelper helper = new IabHelper();

    /**
     * unityCallback would receive the store's events; the extension passes null.
     */
    public static GooglePlayPurchasing instance(Object unityCallback) {
        if (instance == null)
            instance = new GooglePlayPurchasing();
        return instance;
    }
}
