package com.renlavex;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: listeners of any callback interface that write each call, with its arguments, to
 * one list of events.
 */
public class Recorder {
    public final List<String> events = new ArrayList<>();

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class)
                return method.invoke(this, args);
            events.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }
}
