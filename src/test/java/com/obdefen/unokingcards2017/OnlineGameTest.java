package com.obdefen.unokingcards2017;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.android.gms.common.api.q;
import com.google.android.gms.games.c_2;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.f;
import com.google.android.gms.games.multiplayer.realtime.m;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import device.GlThread;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.google.android.gms.games.internal")
public class OnlineGameTest implements m, RoomStatusUpdateListener, RealTimeMessageReceivedListener {

    private final ArrayList<String> received = new ArrayList<String>();
    private final q other = new q();
    private Room room;
    private HurrayActivityMulti activity;
    private GlThread gl;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        other.connect();
        ((MainApplication) RuntimeEnvironment.getApplication()).multiplayer.signIn();
    }

    @After
    public void tearDown() {
        c_2.RealTimeMultiplayer.a(other, this, room.getRoomId());
    }

    @Override
    public void onJoinedRoom(Room room) {
        this.room = room;
    }

    @Override
    public void onRoomConnected(Room room) {
    }

    @Override
    public void onPeerLeft(Room room, List<String> participantIds) {
    }

    @Override
    public void onRealTimeMessageReceived(byte[] messageData) {
        received.add(new String(messageData));
    }

    private void frames(double seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            gl.frame();
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void dump() {
        Object screen = activity.game.getScreen();
        System.out.println("screen " + screen);
        if (screen instanceof CardGameScreenAlt) {
            for (Actor a : ((CardGameScreenAlt) screen).getStage().getActors()) {
                if (a instanceof PlayerHand) {
                    PlayerHand h = (PlayerHand) a;
                    StringBuilder sb = new StringBuilder();
                    for (Object c : h.cards) sb.append(((CardActor) c).getKey()).append(' ');
                    System.out.println("hand " + h.getSeat() + " " + h.getPlayerName() + " local=" + h.isLocalPlayer() + " : " + sb + " current=" + (h.sg.getCurrentPlayer() == h) + " top=" + h.sg.getTopCard().getKey());
                }
            }
        }
        System.out.println("received " + received);
    }

    @Test
    public void explore() throws Exception {
        q local = ((MainApplication) RuntimeEnvironment.getApplication()).multiplayer.getApiClient();
        c_2.RealTimeMultiplayer.a(other, new f(this, this, this, null, 0, c_2.Players.a(local)));
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        String inv = ((MainApplication) RuntimeEnvironment.getApplication()).multiplayer.getInvitationId();
        PlayMultiple menu = Robolectric.buildActivity(PlayMultiple.class, new Intent().putExtra("ONLINE_INVITATION", inv)).setup().get();
        Intent intent = org.robolectric.Shadows.shadowOf(menu).getNextStartedActivity();
        System.out.println("intent " + intent + " " + intent.getExtras());
        activity = Robolectric.buildActivity(HurrayActivityMulti.class, intent).setup().get();
        gl = GlThread.start(activity, 480, 800);
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("room " + room.getRoomId() + " ts " + room.getCreationTimestamp() + " ids " + room.getParticipantIds());
        frames(3);
        dump();
        frames(2);
        dump();
    }
}
