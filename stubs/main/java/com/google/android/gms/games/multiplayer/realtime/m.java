// Stand-in for RoomUpdateListener: told when this participant is in a room, and when every participant has joined it.
package com.google.android.gms.games.multiplayer.realtime;

public interface m {
    /**
     * There is no status code here, unlike Play services' onJoinedRoom(int, Room).
     */
    void onJoinedRoom(Room room);

    void onRoomConnected(Room room);
}
