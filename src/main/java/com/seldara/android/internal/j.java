package com.seldara.android.internal;

import java.util.function.Function;

public final class j<V, K> {
    private final Function<K, V> a;
    private V b;
    private boolean c;

    public j(Function<K, V> compute) {
        this.a = compute;
    }

    public synchronized V a(K key) {
        if (!c) {
            b = a.apply(key);
            c = true;
        }
        return b;
    }
}
