// Stand-in for the Play games sign-in helper (BaseGameUtils' GameHelper): one api client, signed in on request (its listener is told at once), and the invitation waiting for its player.
package com.google.example.games.basegameutils;

import com.google.android.gms.common.api.q;
import com.google.android.gms.games.c_2;
import com.google.android.gms.games.multiplayer.Invitation;

public class GameHelper {
    public interface GameHelperListener {
        void onSignInSucceeded();
    }

    private final q apiClient = new q();
    private GameHelperListener listener;

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    public q getApiClient() {
        return apiClient;
    }

    /**
     * It connects and tells the listener at once, with no sign-in screen, unlike BaseGameUtils'
     * GameHelper, whose sign-in can ask the user first.
     */
    public void signIn() {
        apiClient.connect();
        if (listener != null) {
            listener.onSignInSucceeded();
        }
    }

    public boolean isSignedIn() {
        return apiClient.isConnected();
    }

    /** The id of the first invitation waiting for the signed-in player, or null. */
    public String getInvitationId() {
        Invitation invitation = isSignedIn() ? (Invitation) c_2.k.a(apiClient).getParcelableExtra("invitation") : null;
        return invitation == null ? null : invitation.e();
    }
}
