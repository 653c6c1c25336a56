// Stand-in for Games.Invitations: the invitation inbox.
package com.google.android.gms.games.multiplayer;

import android.content.Intent;

import com.google.android.gms.common.api.q;

public interface c {
    Intent a(q apiClient);
}
