// Stand-in for Google Mobile Ads' ad listener: a() is called when the ad is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }
}
