package com.obdefen.unokingcards2017;

import java.util.ArrayList;

/**
 * Screen that reads all setup from a GameScreen and starts the game immediately.
 */
public class CardGameScreen extends BaseScreen {

    private final GameTextures input;
    private final SoundManager options;
    private final GameStrings assets;
    private final FontStyles controller;
    private final GameScreen config;
    private final UnoGame game;
    private final com.badlogic.gdx.scenes.scene2d.Stage stage;
    private final GameRenderer loop;

    public CardGameScreen(GameScreen config) {
        this.config = config;
        int playerCount = config.getPlayerCount();
        ArrayList players = config.getPlayers();
        ArrayList deck = config.getDeck();
        ArrayList discards = config.getDiscards();
        int cardCount = config.getCardCount();
        String name = config.getPlayerName();
        boolean sound = config.isSoundEnabled();
        boolean music = config.isMusicEnabled();
        boolean vibrate = config.isVibrateEnabled();
        boolean hint = config.isHintEnabled();
        boolean timer = config.isTimerEnabled();
        boolean reverse = config.isReverseEnabled();
        // DialogPanel reads textures, strings, font styles, sound and stage from its host. These
        // fields are therefore created before FontStyles(this) and UnoGame, which both receive
        // this.
        stage = new GameStage();
        input = new GameTextures(this.config.getAssets());
        options = new SoundManager(this.config.getAssets(), sound, music);
        assets = new GameStrings();
        controller = new FontStyles(this);
        game = new UnoGame(this, playerCount, players, deck, cardCount,
                discards, name, sound, music, vibrate, hint, timer, reverse);
        loop = new GameRenderer(game);
        // The stage is registered before startGame so it is in place before play begins.
        com.badlogic.gdx.Gdx.input.setInputProcessor(stage);
        game.startGame();
    }

    @Override
    public void create() {

    }

    @Override
    public void render(float delta) {
        // The game renderer draws first, then stage.act() and stage.draw() run, so stage content comes
        // after the game picture.
        loop.render();
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public GameTextures getGameScreen() {
        return this.input;
    }

    @Override
    public GameStrings getMenuScreen() {
        return this.assets;
    }

    @Override
    public SoundManager getSkinScreen() {
        return this.options;
    }

    @Override
    public com.badlogic.gdx.scenes.scene2d.Stage getStage() {
        return this.stage;
    }

    @Override
    public FontStyles getAssetHandler() {
        return this.controller;
    }

    @Override
    public GameHost getSoundHandler() {
        // The host is the config's owner, not this screen.
        return config.getOwner();
    }
}
