package com.obdefen.unokingcards2017;

import java.util.ArrayList;

/**
 * Screen built from a ResultScreen. Unlike CardGameScreen, it does not start the game in its
 * constructor; restart() does.
 */
public class CardGameScreenAlt extends BaseScreen {

    private final GameTextures input;
    private final SoundManager options;
    private final GameStrings assets;
    private final FontStyles controller;
    private final ResultScreen config;
    /**
     * Not final, unlike CardGameScreen.
     */
    private UnoGame game;
    private final com.badlogic.gdx.scenes.scene2d.Stage stage;
    private final GameRenderer loop;

    public CardGameScreenAlt(ResultScreen config) {
        this.config = config;
        // bet fills the UnoGame argument slot that playerCount takes in CardGameScreen. It also
        // sizes the card list.
        int bet = config.getBet();
        ArrayList players = config.getPlayers();
        // One Integer 0 per bet. For example, bet 3 gives [0, 0, 0], and bet 0 gives an empty
        // list. A negative bet makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList cards = new ArrayList(bet);
        for (int i = 0; i < bet; i++) {
            cards.add(Integer.valueOf(0));
        }
        String name = config.getPlayerName();
        boolean sound = config.isSoundEnabled();
        boolean music = config.isMusicEnabled();
        boolean vibrate = config.isVibrateEnabled();
        boolean hint = config.isHintEnabled();
        boolean timer = config.isTimerEnabled();
        boolean reverse = config.isReverseEnabled();
        // The start time is passed to UnoGame in place of the card count used by CardGameScreen.
        long seed = config.getStartTime();

        stage = new GameStage();
        input = new GameTextures(this.config.getAssets());
        this.options = new SoundManager(this.config.getAssets(), sound,
                music);
        assets = new GameStrings();
        controller = new FontStyles(this);
        // UnoGame gets this, so the textures, sound, strings and fonts above must already exist.
        game = new UnoGame(this, bet, players, cards, seed, name, sound,
                music, vibrate, hint, timer, reverse);

        loop = new GameRenderer(game);
        com.badlogic.gdx.Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void create() {

    }

    @Override
    public void render(float delta) {

        loop.render();
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    /**
     * index goes to UnoGame.setCardSprite unchanged, without a range check.
     */
    public void setCardImage(int index, com.badlogic.gdx.graphics.Texture tex) {
        game.setCardSprite(index, tex);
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

        return input;
    }

    @Override
    public GameStrings getMenuScreen() {

        return assets;
    }

    @Override
    public SoundManager getSkinScreen() {

        return options;
    }

    @Override
    public com.badlogic.gdx.scenes.scene2d.Stage getStage() {

        return stage;
    }

    @Override
    public FontStyles getAssetHandler() {

        return controller;
    }

    @Override
    public GameHost getSoundHandler() {

        return config.getOwner();
    }

    public ResultScreen getConfig() {

        return this.config;
    }

    /**
     * The first startGame call for this screen happens here, not in the constructor.
     */
    public void restart() {

        this.game.startGame();
    }
}
