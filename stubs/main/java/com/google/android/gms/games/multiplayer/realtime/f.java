// Stand-in for RoomConfig: the listeners of a room, and whom it is for (an invitation to accept, or opponents to auto-match and players to invite).
package com.google.android.gms.games.multiplayer.realtime;

/**
 * Play services builds RoomConfig through its Builder; here one constructor sets every field, and
 * auto-matching is a plain count.
 */
public final class f {
    private final m roomListener;
    private final RoomStatusUpdateListener statusListener;
    private final RealTimeMessageReceivedListener messageListener;
    public final String invitationId;
    public final int autoMatchPlayers;
    public final String[] invitees;

    public f(m roomListener, RoomStatusUpdateListener statusListener, RealTimeMessageReceivedListener messageListener, String invitationId, int autoMatchPlayers, String... invitees) {
        this.roomListener = roomListener;
        this.statusListener = statusListener;
        this.messageListener = messageListener;
        this.invitationId = invitationId;
        this.autoMatchPlayers = autoMatchPlayers;
        this.invitees = invitees;
    }

    public m a() {
        return roomListener;
    }

    public RoomStatusUpdateListener c() {
        return statusListener;
    }

    public RealTimeMessageReceivedListener d() {
        return messageListener;
    }
}
