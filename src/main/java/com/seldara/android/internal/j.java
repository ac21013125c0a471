/*
 * Computes a value once, from the key of the first a call, and returns that cached value for every
 * later key. This holds even when the value is null, because a separate flag records the
 * computation.
 */
package com.seldara.android.internal;

import java.util.function.Function;

public final class j<V, K> {
    private final Function<K, V> compute;
    private V value;
    private boolean computed;

    public j(Function<K, V> compute) {
        this.compute = compute;
    }

    public synchronized V a(K key) {
        if (!computed) {
            value = compute.apply(key);
            computed = true;
        }
        return value;
    }
}
