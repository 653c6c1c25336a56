// Stand-in for Api.Client: the client of one Play services API.
package com.google.android.gms.common.api;

public interface k {
}
