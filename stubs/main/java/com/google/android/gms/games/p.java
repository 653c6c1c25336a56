// Stand-in for Games.Players: the signed-in player and its id.
package com.google.android.gms.games;

import com.google.android.gms.common.api.q;

public interface p {
    String a(q apiClient);

    Player b(q apiClient);
}
