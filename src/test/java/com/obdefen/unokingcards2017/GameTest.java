package com.obdefen.unokingcards2017;

import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import device.GlThread;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    HurrayActivity activity;
    GlThread gl;
    Stage stage;
    UnoGame game;
    long clock;
    Object timerThread;

    HurrayActivity start(int players) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        new PreferenceStore(org.robolectric.RuntimeEnvironment.getApplication(), "hurray").setPlayerCount(players);
        PlaySingle setup = Robolectric.buildActivity(PlaySingle.class, new Intent().putExtra("REMOVE_ADS", true)).setup().get();
        setup.findViewById(R.id.play).performClick();
        Intent intent = Shadows.shadowOf(setup).getNextStartedActivity();
        activity = Robolectric.buildActivity(HurrayActivity.class, intent).setup().get();
        gl = GlThread.start(activity, 800, 480);
        Timer.instance();
        Field f = Timer.class.getDeclaredField("thread");
        f.setAccessible(true);
        timerThread = f.get(null);
        clock = System.nanoTime() / 1000000;
        while (!(activity.game.getScreen() instanceof CardGameScreen)) frames(1);
        stage = ((CardGameScreen) activity.game.getScreen()).getStage();
        for (Actor a : stage.getActors()) if (a instanceof PlayerHand) game = ((PlayerHand) a).sg;
        return activity;
    }

    void frames(int n) throws Exception {
        Field pause = timerThread.getClass().getDeclaredField("pauseTimeMillis");
        pause.setAccessible(true);
        Method update = Timer.class.getDeclaredMethod("update", long.class, long.class);
        update.setAccessible(true);
        Field last = AndroidGraphics.class.getDeclaredField("lastFrameTime");
        last.setAccessible(true);
        for (int i = 0; i < n; i++) {
            clock += 33;
            pause.setLong(timerThread, clock);
            update.invoke(Timer.instance(), clock, 5000L);
            last.setLong(activity.getGraphics(), System.nanoTime() - 50000000L);
            gl.frame();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void tap(Actor actor, float lx, float ly) {
        Vector2 v = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(lx, ly)));
        stage.touchDown((int) v.x, (int) v.y, 0, 0);
        stage.touchUp((int) v.x, (int) v.y, 0, 0);
    }

    static Object get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    <T extends Actor> T find(Class<T> type) {
        for (Actor a : stage.getActors()) if (type.isInstance(a)) return type.cast(a);
        return null;
    }

    PlayerHand human() {
        for (Actor a : stage.getActors()) if (a instanceof PlayerHand && ((PlayerHand) a).isLocalPlayer()) return (PlayerHand) a;
        return null;
    }

    @Test
    public void explore() throws Exception {
        start(2);
        PlayerHand me = human();
        int turns = 0; String last = ""; int lastStep = 0;
        for (int step = 0; step < 20000 && !find(TurnInfoPanel.class).isVisible(); step++) {
            frames(1);
            String st = game.getCurrentPlayer().getSeat() + " top " + game.getTopCard().getKey() + " counts " + game.getTotalCards() + " me " + me.cards.size() + " ended " + me.isTurnEnded() + " act " + game.actionPanel.isVisible() + "/" + game.actionPanel.getOn() + "/" + game.actionPanel.getTouchable();
            if (!st.equals(last)) { System.out.println(step + ": " + st); lastStep = step; }
            if (step - lastStep > 600) { System.out.println("STUCK " + game.getCurrentPlayer().getSeat() + " pend " + game.penaltyPending + " challenge " + game.challengeAvailable + " state " + get(game, "state") + " drawBonus " + game.getDrawBonus() + " forced " + game.isForcedDraw()); for (Actor a : stage.getActors()) if (a.isVisible() && !(a instanceof CardActor)) System.out.println("  vis " + a); break; }
            last = st;
            if (game.getCurrentPlayer() == me && me.isTurnEnded()) {
                turns++;
                CardActor top = game.getTopCard();
                CardActor pick = null;
                for (CardActor c : (ArrayList<CardActor>) me.cards)
                    if (c.getValue().ordinal() < 13 && (c.getCardColor() == top.getCardColor() || c.getValue() == top.getValue())) pick = c;
                for (CardActor c : (ArrayList<CardActor>) me.cards)
                    if (pick == null && (c.getValue() == CardValue.WILD || c.getValue() == CardValue.WILD_DRAW_4 && !me.hasColor(top.getCardColor()))) pick = c;
                if (pick != null && me.cards.size() == 2 && !me.unoCalled) {
                    System.out.println("hurray");
                    tap(game.buttonPanel, 5, 5);
                    frames(1);
                    for (int k = 0; k < 100 && !me.isTurnEnded(); k++) frames(1);
                }
                System.out.println("my turn " + me.cards.size() + " top " + top.getKey() + " pick " + (pick == null ? null : pick.getKey()));
                if (pick != null) tap(pick, 3, pick.getHeight() / 2);
                else tap(game.actionPanel, game.actionPanel.getWidth() / 2, game.actionPanel.getHeight() / 2);
                frames(3);
                ColorPanel cp = find(ColorPanel.class);
                if (cp.isVisible()) { for (Actor a : stage.getActors()) if (a instanceof ColorButton) { tap(a, 5, 5); break; } }
            }
        }
        System.out.println("steps done; my turns " + turns + " cards " + me.cards.size());
    }
}
