// Stand-in for Google Mobile Ads' banner sizes: g, the one size the project asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize();
}
