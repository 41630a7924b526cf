/*
 * Robolectric tests of SDK start-up. One test goes through VXSDK.init with the config on the test
 * class path. The other calls the UC plug-in directly with hand-made parameters. setUp clears the
 * plug-in's singleton before each test, but VXSDK and VXConfigMgr keep their instances across
 * tests.
 */
package com.renlavex.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.renlavex.Recorder;
import com.renlavex.core.data.SDKParams;
import com.renlavex.plugin.uc.VXUCAd;
import com.renlavex.plugin.uc.VXUCAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class VXSDKTest {
    private final Recorder recorder = new Recorder();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A new network session, as in a new process: the UC plug-in keeps its state in a singleton.
        Field instance = VXUCAds.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void initStartsTheAdPluginNamedInTheConfig() {
        // Expects the configured ad plug-in to report exactly one event, success, synchronously
        // within init.
        VXSDK.getInstance().init(activity, recorder.of(IAdInitListener.class));

        assertEquals(List.of("onInitSuccess"), recorder.events);
    }

    @Test
    public void emptyAppIdFailsInit() {
        // The only parameter is an empty app id, so the plug-in sees no other config.
        Properties params = new Properties();
        params.setProperty("UC_AD_APP_ID", "");
        VXUCAd plugin = new VXUCAd();
        plugin.initializationListener = recorder.of(IAdInitListener.class);

        plugin.init(activity, new SDKParams(params));

        // Recorder formats arguments with Arrays.toString, so the expected entry holds code -100
        // and the plug-in's message exactly.
        assertEquals(List.of("onInitFailed[-100, curr ad init failed:4001]"), recorder.events);
    }
}
