package com.renlavex.core.common.utils;

import com.renlavex.core.common.log.Log;

public class ClassUtils {
    /**
     * A new instance of the named class through its no-args constructor, or null (logged) when
     * the class is missing or cannot be created.
     */
    public static Object doNoArgsInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e("velox", "create instance failed:" + className, e);
            return null;
        }
    }
}
