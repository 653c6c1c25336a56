// Stand-in for the Plus API client: it keeps the session it is made for.
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.s;
import com.google.android.gms.common.api.t;
import com.google.android.gms.common.internal.v;

public class g implements k {
    private final PlusSession session;

    /**
     * Only the session is kept; the other arguments are ignored here.
     */
    public g(Context context, Looper looper, v settings, PlusSession session, s callbacks, t failureListener) {
        this.session = session;
    }
}
