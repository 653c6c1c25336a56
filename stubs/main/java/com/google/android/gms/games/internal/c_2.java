// Stand-in for the Play games client of one player, signed in at once. The clients of this process share their rooms: it creates and joins a room from its config, hands out the invitations to it, and delivers each reliable message to the recipient's listener, in order.
package com.google.android.gms.games.internal;

import android.content.Intent;

import com.google.android.gms.b.agd;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.d;
import com.google.android.gms.games.multiplayer.realtime.f;
import com.google.android.gms.games.multiplayer.realtime.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class c_2 {
    private static final ArrayList<c_2> clients = new ArrayList<c_2>();
    /** Rooms still waiting for players. */
    private static final ArrayList<Room> waiting = new ArrayList<Room>();
    private static int lastId;
    private final Player player;
    private Room room;
    private agd<m> roomListener;
    private agd<RoomStatusUpdateListener> statusListener;
    private agd<RealTimeMessageReceivedListener> messageListener;

    public c_2() {
        player = new Player(String.format("g%06d", clients.size() + 1), "Player " + (clients.size() + 1));
        clients.add(this);
    }

    /** The signed-in player's id. */
    public String a(boolean unused) {
        return player.getPlayerId();
    }

    public Player f() {
        return player;
    }

    /** The invitation inbox; the first invitation waiting for this player is the one it hands back, under "invitation". */
    public Intent y() {
        // The invitation is put on the request intent itself, as if the first waiting one were
        // already picked; in Play services the inbox is a screen, and the chosen invitation comes
        // back in the result it returns.
        Intent inbox = new Intent("com.google.android.gms.games.SHOW_INVITATIONS");
        for (Room open : waiting) {
            if (open.invitees.contains(player.getPlayerId())) {
                return inbox.putExtra("invitation", new Invitation(open.getRoomId()));
            }
        }
        return inbox;
    }

    public Intent a(int minPlayers, int maxPlayers, boolean autoMatch) {
        return new Intent("com.google.android.gms.games.SELECT_OPPONENTS");
    }

    public Intent a(Room room, int minParticipants) {
        return new Intent("com.google.android.gms.games.SHOW_REAL_TIME_WAITING_ROOM");
    }

    /** Creates a room for the invited players and the opponents to auto-match, or takes an open seat in a room that waits for one. */
    public void a(agd<m> roomListener, agd<RoomStatusUpdateListener> statusListener, agd<RealTimeMessageReceivedListener> messageListener, f config) {
        for (Room open : waiting) {
            if (config.autoMatchPlayers > 0 && config.invitees.length == 0 && open.capacity > open.participants.size() + open.invitees.size()) {
                enter(open, roomListener, statusListener, messageListener);
                return;
            }
        }
        Room created = new Room("r" + ++lastId, System.currentTimeMillis(), 1 + config.autoMatchPlayers + config.invitees.length);
        created.invitees.addAll(Arrays.asList(config.invitees));
        waiting.add(created);
        enter(created, roomListener, statusListener, messageListener);
    }

    /** Joins the room of the invitation that the config accepts. */
    public void b(agd<m> roomListener, agd<RoomStatusUpdateListener> statusListener, agd<RealTimeMessageReceivedListener> messageListener, f config) {
        for (Room open : waiting) {
            if (open.getRoomId().equals(config.invitationId) && open.invitees.remove(player.getPlayerId())) {
                enter(open, roomListener, statusListener, messageListener);
                return;
            }
        }
    }

    private void enter(Room open, agd<m> roomListener, agd<RoomStatusUpdateListener> statusListener, agd<RealTimeMessageReceivedListener> messageListener) {
        room = open;
        this.roomListener = roomListener;
        this.statusListener = statusListener;
        this.messageListener = messageListener;
        open.participants.put(open.getParticipantId(player.getPlayerId()), player);
        roomListener.a(listener -> listener.onJoinedRoom(open));
        if (open.participants.size() == open.capacity) {
            waiting.remove(open);
            for (c_2 client : clients) {
                if (client.room == open) {
                    client.roomListener.a(listener -> listener.onRoomConnected(open));
                }
            }
        }
    }

    /** Leaves the room; the participants still in it are told. */
    public void a(agd<m> listener, String roomId) {
        // listener and roomId are not read, so the room left is always this client's own and no
        // onLeftRoom call follows, unlike Play services, which reports the leave to the room
        // listener.
        Room left = room;
        if (left == null) {
            return;
        }
        String participantId = left.getParticipantId(player.getPlayerId());
        left.participants.remove(participantId);
        room = null;
        if (left.participants.isEmpty()) {
            waiting.remove(left);
        }
        for (c_2 client : clients) {
            if (client.room == left && client.statusListener != null) {
                client.statusListener.a(status -> status.onPeerLeft(left, Collections.singletonList(participantId)));
            }
        }
    }

    /** Sends a reliable message to one participant of this client's room; returns its token. */
    public int a(agd<d> callback, byte[] data, String roomId, String recipientParticipantId) {
        byte[] message = data.clone();
        // The message reaches each matching listener at once on the caller's thread, and the
        // callback is never called. The token comes from the counter that also numbers rooms, so
        // it is never -1, even when nobody receives the message, unlike Play services, which
        // returns -1 when sending fails.
        for (c_2 client : clients) {
            if (room != null && client.room == room && client.messageListener != null && recipientParticipantId.equals(room.getParticipantId(client.player.getPlayerId()))) {
                client.messageListener.a(listener -> listener.onRealTimeMessageReceived(message));
            }
        }
        return ++lastId;
    }
}
