// Stand-in for GoogleApiClient.ConnectionCallbacks.
package com.google.android.gms.common.api;

public interface s {
}
