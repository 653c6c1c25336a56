// Stand-in for RealTimeMessageReceivedListener: told each message another participant sends to this one.
package com.google.android.gms.games.multiplayer.realtime;

public interface RealTimeMessageReceivedListener {
    /**
     * Only the bytes arrive here; Play services passes a RealTimeMessage.
     */
    void onRealTimeMessageReceived(byte[] messageData);
}
