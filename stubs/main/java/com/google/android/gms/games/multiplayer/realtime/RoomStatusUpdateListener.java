// Stand-in for RoomStatusUpdateListener: told when other participants leave the room.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

/**
 * Play services' interface has many more callbacks; only onPeerLeft is kept here.
 */
public interface RoomStatusUpdateListener {
    void onPeerLeft(Room room, List<String> participantIds);
}
