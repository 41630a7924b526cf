/*
 * Checks facade and config rules against the vx_config.properties on the test class path: how an
 * unmapped pos id fails a load, and how pos ids and the orientation are read from the config.
 */
package com.renlavex.core.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.renlavex.Recorder;
import com.renlavex.core.plugin.interstitial.IInterstitialAdListener;
import com.renlavex.core.plugin.interstitial.VXInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacadeRulesTest {
    @Test
    public void unknownPosIdFailsTheLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        // "nope" has no "pos.nope" entry. The expected list holds only onLoadFailed with code 1,
        // so no other event may arrive.
        VXInterstitialAd ad = new VXInterstitialAd(activity, "nope");
        ad.setAdListener(recorder.of(IInterstitialAdListener.class));

        ad.load(activity);

        assertEquals(List.of("onLoadFailed[1, no source interstitial pos id for velox pos id:nope]"), recorder.events);
    }

    @Test
    public void configMapsPosIdsAndNamesTheOrientation() {
        // Expects "pos.reward_1" to map to "uc_reward_1". A missing key yields null, as
        // Properties.getProperty returns it.
        VXConfigMgr config = VXConfigMgr.getInstance();

        assertEquals("uc_reward_1", config.getChannelAdId("reward_1"));
        assertNull(config.getChannelAdId("nope"));
        assertEquals("portrait", config.getGameOrientation());
    }
}
