// Stand-in for Plus.PlusOptions: the app activity types a Plus client asks to see (b).
package com.google.android.gms.plus;

import java.util.HashSet;
import java.util.Set;

final class e {
    final Set<String> b = new HashSet<String>();
}
