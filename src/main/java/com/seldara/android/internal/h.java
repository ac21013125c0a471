/*
 * One-method interface returning a String, small enough to implement with a lambda.
 */
package com.seldara.android.internal;

public interface h {
    String a();
}
