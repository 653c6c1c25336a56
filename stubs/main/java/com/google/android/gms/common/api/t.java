// Stand-in for GoogleApiClient.OnConnectionFailedListener.
package com.google.android.gms.common.api;

public interface t {
}
