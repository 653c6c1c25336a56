// Stand-in for Api's client builder: it makes the client of one Play services API.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.v;

public abstract class g {
    /** The priority of the API. */
    public abstract int a();

    public abstract k a(Context context, Looper looper, v settings, Object options, s callbacks, t failureListener);
}
