// Stand-in for Games.RealTimeMultiplayer: create, join and leave a room, send reliable messages, and the screens to pick opponents and wait.
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;

import com.google.android.gms.common.api.q;

public interface c {
    /** Sends a reliable message to one participant; returns its token. */
    int a(q apiClient, d callback, byte[] data, String roomId, String recipientParticipantId);

    Intent a(q apiClient, int minPlayers, int maxPlayers);

    Intent a(q apiClient, Room room, int minParticipants);

    /** Creates a room from its config. */
    void a(q apiClient, f config);

    void a(q apiClient, m listener, String roomId);

    /** Joins the room of the invitation that the config accepts. */
    void b(q apiClient, f config);
}
