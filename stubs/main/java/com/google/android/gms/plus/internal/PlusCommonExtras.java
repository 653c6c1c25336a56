// Stand-in for the common extras a Plus call carries (none here).
package com.google.android.gms.plus.internal;

public class PlusCommonExtras {
}
