// Stand-in for Google Mobile Ads' banner sizes: g is the smart banner, the only one the project asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize();
}
