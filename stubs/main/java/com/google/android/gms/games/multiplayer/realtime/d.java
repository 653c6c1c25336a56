// Stand-in for RealTimeMultiplayer.ReliableMessageSentCallback (the project passes none).
package com.google.android.gms.games.multiplayer.realtime;

/**
 * It is empty here; Play services' callback declares onRealTimeMessageSent.
 */
public interface d {
}
