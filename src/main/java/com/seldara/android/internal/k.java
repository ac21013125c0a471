/*
 * Small I/O helpers. a() only logs a warning when called on the main thread. a(source, file)
 * copies all of a source into a file and closes the sink even on failure, but leaves the source
 * open. a(closeable) closes quietly, ignoring null and any IOException.
 */
package com.seldara.android.internal;

import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public final class k {
    public static void a() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            g.a("Disk access on the main thread");
        }
    }

    public static void a(BufferedSource source, File file) throws IOException {
        BufferedSink sink = Okio.buffer(Okio.sink(file));
        try {
            sink.writeAll(source);
        } finally {
            sink.close();
        }
    }

    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
