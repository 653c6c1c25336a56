// Stand-in for a Play games player: its id and the name it is shown by.
package com.google.android.gms.games;

/**
 * Player is an interface in Play services; here it is a plain class made by its constructor.
 */
public final class Player {
    private final String id;
    private final String name;

    public Player(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getPlayerId() {
        return id;
    }

    public String getDisplayName() {
        return name;
    }
}
