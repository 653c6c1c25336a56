// Stand-in for Play services' listener holder: the listener of an api client, told each notification on the main looper, in order.
package com.google.android.gms.b;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class agd<L> {
    private final L listener;

    public agd(L listener) {
        this.listener = listener;
    }

    /** Posts one notification of the listener to the main looper. */
    public void a(Consumer<L> notification) {
        new Handler(Looper.getMainLooper()).post(() -> notification.accept(listener));
    }
}
