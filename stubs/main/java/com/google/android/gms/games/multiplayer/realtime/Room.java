// Stand-in for a real-time room: its id, when it was made, how many it is for, who is invited and who has joined (by participant id, in order).
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.Player;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Room is an interface in Play services; here it is a class whose public fields the games client
 * fills.
 */
public final class Room {
    private final String id;
    private final long created;
    public final int capacity;
    public final ArrayList<String> invitees = new ArrayList<String>();
    public final LinkedHashMap<String, Player> participants = new LinkedHashMap<String, Player>();

    public Room(String id, long created, int capacity) {
        this.id = id;
        this.created = created;
        this.capacity = capacity;
    }

    public String getRoomId() {
        return id;
    }

    public long getCreationTimestamp() {
        return created;
    }

    public ArrayList<String> getParticipantIds() {
        return new ArrayList<String>(participants.keySet());
    }

    /** The participant id of a player in this room. */
    public String getParticipantId(String playerId) {
        return "p_" + playerId;
    }

    /** The player of a participant. */
    public Player getParticipant(String participantId) {
        return participants.get(participantId);
    }
}
