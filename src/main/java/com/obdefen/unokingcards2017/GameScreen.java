package com.obdefen.unokingcards2017;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;

/**
 * Each instance creates its own GameAssets.
 */
public class GameScreen extends Game
{
    private final int playerCount;
    private final ArrayList players;
    private final ArrayList deck;
    private final int cardCount;
    private final String playerName;
    private final boolean soundEnabled;
    private final boolean musicEnabled;
    private final boolean vibrateEnabled;
    private final boolean hintEnabled;
    private final boolean timerEnabled;
    private final boolean reverseEnabled;
    private final ArrayList discards;

    private ShapeRenderer renderer;

    private SpriteBatch batch;

    private Viewport viewport;

    private final GameAssets assets = new GameAssets();

    private final GameHost owner;

    /**
     * playerIndices is kept as deck. All lists are stored by reference, not copied, and the
     * getters return those same lists.
     */
    public GameScreen(GameHost owner, int playerCount, ArrayList players, ArrayList playerIndices, int cardCount, ArrayList discards, String playerName, boolean soundEnabled, boolean musicEnabled, boolean vibrateEnabled, boolean hintEnabled, boolean timerEnabled, boolean reverseEnabled)
    {
        this.owner = owner;
        this.playerCount = playerCount;
        this.players = players;
        this.deck = playerIndices;
        this.discards = discards;
        this.cardCount = cardCount;
        this.playerName = playerName;
        this.soundEnabled = soundEnabled;
        this.musicEnabled = musicEnabled;
        this.vibrateEnabled = vibrateEnabled;
        this.hintEnabled = hintEnabled;
        this.timerEnabled = timerEnabled;
        this.reverseEnabled = reverseEnabled;
    }

    /**
     * The first screen is set only after batch, viewport and renderer exist.
     */
    @Override
    public void create()
    {
        batch = new SpriteBatch();

        viewport = new StretchViewport(com.badlogic.gdx.Gdx.graphics.getWidth(), com.badlogic.gdx.Gdx.graphics.getHeight());

        renderer = new ShapeRenderer();

        setScreen(new LoadingScreen());
    }

    /**
     * This uses viewport, batch and renderer, so it must not run before create() has created them.
     */
    @Override
    public void resize(int width, int height)
    {
        viewport.update(width, height, true);

        batch.setProjectionMatrix(viewport.getCamera().combined);
        renderer.setProjectionMatrix(viewport.getCamera().combined);
    }

    public ShapeRenderer getRenderer()
    {
        return renderer;
    }

    public GameAssets getAssets()
    {
        return assets;
    }

    public int getPlayerCount()
    {
        return playerCount;
    }

    public ArrayList getPlayers()
    {
        return players;
    }

    public ArrayList getDeck()
    {
        return deck;
    }

    public ArrayList getDiscards()
    {
        return discards;
    }

    public int getCardCount()
    {
        return cardCount;
    }

    public String getPlayerName()
    {
        return playerName;
    }

    public boolean isSoundEnabled()
    {
        return soundEnabled;
    }

    public boolean isMusicEnabled()
    {
        return musicEnabled;
    }

    public boolean isVibrateEnabled()
    {
        return vibrateEnabled;
    }

    public boolean isHintEnabled()
    {
        return hintEnabled;
    }

    public boolean isTimerEnabled()
    {
        return timerEnabled;
    }

    public boolean isReverseEnabled()
    {
        return reverseEnabled;
    }

    public void releaseResources()
    {
        com.badlogic.gdx.Gdx.app.exit();
    }

    public GameHost getOwner()
    {
        return owner;
    }
}
