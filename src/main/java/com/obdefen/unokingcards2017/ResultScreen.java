package com.obdefen.unokingcards2017;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;

/**
 * deck and players are unset until setDeck and setPlayers are called. startTime is 0 until
 * setStartTime is called.
 */
public class ResultScreen extends Game
{
    private int playerCount;
    private ArrayList players;
    private ArrayList deck;
    private long startTime;
    private final boolean hintEnabled;
    private final boolean timerEnabled;
    private final boolean reverseEnabled;

    private ShapeRenderer renderer;

    private SpriteBatch batch;

    private Viewport viewport;

    private final GameAssets assets = new GameAssets();

    private GameHost owner;
    private String playerName;
    private boolean soundEnabled;
    private boolean musicEnabled;
    private boolean vibrateEnabled;

    public ResultScreen(GameHost owner, boolean soundEnabled, boolean musicEnabled, String playerName, boolean vibrateEnabled)
    {
        this.owner = owner;
        this.playerName = playerName;
        this.soundEnabled = soundEnabled;
        this.musicEnabled = musicEnabled;
        this.vibrateEnabled = vibrateEnabled;
        // These three flags are fixed here and do not depend on the caller.
        hintEnabled = false;
        timerEnabled = true;
        reverseEnabled = true;
    }

    @Override
    public void create()
    {
        batch = new SpriteBatch();

        viewport = new StretchViewport(com.badlogic.gdx.Gdx.graphics.getWidth(), com.badlogic.gdx.Gdx.graphics.getHeight());

        renderer = new ShapeRenderer();

        setScreen(new SpinnerScreen());
    }

    /**
     * setBet and getBet use the playerCount field, and nothing else here writes it.
     */
    public void setBet(int playerCount)
    {
        this.playerCount = playerCount;
    }

    @Override
    public void resize(int width, int height)
    {
        viewport.update(width, height, true);

        batch.setProjectionMatrix(viewport.getCamera().combined);
        renderer.setProjectionMatrix(viewport.getCamera().combined);
    }

    /**
     * Field screen must hold a CardGameScreenAlt. Another type throws ClassCastException, and null
     * throws NullPointerException.
     */
    public void setCardTexture(int index, Texture texture)
    {
        ((CardGameScreenAlt)screen).setCardImage(index, texture);
    }

    /**
     * startTime is stored even when screen is null or not a SpinnerScreen.
     */
    public void setStartTime(long startTime)
    {
        this.startTime = startTime;

        // let the waiting screen know that the start time has arrived
        if (screen != null)
        {
            // The exact class is compared, so a subclass of SpinnerScreen is not marked.
            if(screen.getClass() == SpinnerScreen.class) ((SpinnerScreen)screen).markReady();
        }
    }

    public void setPlayers(ArrayList players)
    {
        this.players = players;
    }

    /**
     * Needs setDeck first. An index out of range throws IndexOutOfBoundsException.
     */
    public int getPlayerAt(int index)
    {
        return (Integer)deck.get(index);
    }

    public void setDeck(ArrayList deck)
    {
        this.deck = deck;
    }

    /**
     * Returns the first matching position, or -1 when the card is absent or deck is empty. For
     * example, deck [4, 9, 4] gives 0 for 4.
     */
    public int indexOfCard(int cardIndex)
    {
        for (int index = 0; index < deck.size(); index++)
        {
            int card = (Integer)deck.get(index);
            if (card == cardIndex) return index;
        }

        return -1;
    }

    public ShapeRenderer getRenderer()
    {
        return renderer;
    }

    public GameAssets getAssets()
    {
        return assets;
    }

    public int getBet()
    {
        return playerCount;
    }

    public ArrayList getPlayers()
    {
        return players;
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

    public long getStartTime()
    {
        return startTime;
    }
}
