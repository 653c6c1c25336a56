// Stand-in for Games: its API entry points (k the invitations, Players, RealTimeMultiplayer), which run through the games client behind an api client.
package com.google.android.gms.games;

import com.google.android.gms.common.api.q;
import com.google.android.gms.games.internal.a.e;
import com.google.android.gms.games.internal.a.i;

public final class c_2 {
    public static final com.google.android.gms.games.multiplayer.c k = new e();
    public static final p Players = new i();
    public static final com.google.android.gms.games.multiplayer.realtime.c RealTimeMultiplayer = new com.google.android.gms.games.internal.a.k();

    /** The games client of a connected api client. */
    public static com.google.android.gms.games.internal.c_2 a(q apiClient) {
        return apiClient.b;
    }

    /** The games client of the api client, or null while it is not connected. */
    public static com.google.android.gms.games.internal.c_2 a(q apiClient, boolean required) {
        return apiClient.b;
    }
}
