// Stand-in for Play services' scope utility: scopes as a string array.
package com.google.android.gms.common.util;

import java.util.Collection;

public final class q {
    public static String[] a(Collection<String> scopes) {
        return scopes.toArray(new String[0]);
    }
}
