/*
 * Turns dotted resource names into ids in the app's own package, and uses them to find views.
 */
package com.renlavex.core.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Resources looked up by name ("R.layout.vx_test_splash") in the app's package.
 */
public class ResourceUtils {
    /**
     * The name is split at the dots: "R.id.vx_test_splash_image" gives type "id" and entry
     * "vx_test_splash_image". A name with fewer than three parts throws, and an unknown resource
     * yields 0.
     */
    public static int getResourceID(Context context, String name) {
        String[] parts = name.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }

    public static View getView(Activity activity, String name) {
        return activity.findViewById(getResourceID(activity, name));
    }

    public static void showTipStr(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
