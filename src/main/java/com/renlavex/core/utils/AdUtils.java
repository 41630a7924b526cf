package com.renlavex.core.utils;

import android.view.ViewGroup;
import android.view.ViewParent;

public class AdUtils {
    /**
     * Empties the container and takes it out of its parent.
     */
    public static void destroySelf(ViewGroup container) {
        if (container == null)
            return;
        container.removeAllViews();
        ViewParent parent = container.getParent();
        if (parent instanceof ViewGroup)
            ((ViewGroup) parent).removeView(container);
    }
}
