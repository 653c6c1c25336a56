package com.obdefen.unokingcards2017;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Batch;

public class TableActor extends Actor {
    PlayerHand player;
    UnoGame game;
    CardActor screen;

    private TextureRegion topCardTexture;
    private TextureRegion colorTexture;
    private Label turnLabel;
    private Label infoLabel;
    private DiscardPileActor discardPile;
    private DrawPileActor drawPile;
    private float stackX;
    private float stackY;
    private float cardWidth;
    private float cardHeight;

    public TableActor(UnoGame game) {
        this.game = game;
        topCardTexture = this.game.getHost().getGameScreen().getWindow1();
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() / 2.0f);
        setPosition(0.0f, Gdx.graphics.getHeight() / 2.0f);
        setVisible(false);
        this.turnLabel = new Label(this.game.getHost().getMenuScreen().getChallengeQ1(),
                this.game.getHost().getAssetHandler().getLargeStyle());
        this.turnLabel.setPosition(getWidth() / 2.0f - this.turnLabel.getWidth() / 2.0f, Gdx.graphics.getHeight() * 0.9f);
        this.turnLabel.setVisible(false);
        this.game.getHost().getStage().addActor(this.turnLabel);
        this.infoLabel = new Label(this.game.getHost().getMenuScreen().getChallengeQ2(),
                this.game.getHost().getAssetHandler().getLargeStyle());
        this.infoLabel.setPosition(getWidth() / 2.0f - this.infoLabel.getWidth() / 2.0f,
                Gdx.graphics.getHeight() * 0.9f - Gdx.graphics.getHeight() / 12.0f);
        this.infoLabel.setVisible(false);
        this.game.getHost().getStage().addActor(this.infoLabel);
        discardPile = new DiscardPileActor(this);
        drawPile = new DrawPileActor(this);
        stackX = Gdx.graphics.getWidth() / 2.0f + this.infoLabel.getWidth() / 2.0f + Gdx.graphics.getWidth() / 100.0f;
        stackY = Gdx.graphics.getHeight() * 0.9f - Gdx.graphics.getHeight() / 12.0f;
        cardWidth = Gdx.graphics.getHeight() / 10.0f;
        cardHeight = Gdx.graphics.getHeight() / 10.0f;
        colorTexture = this.game.getHost().getGameScreen().getBlue();
        this.game.getHost().getStage().addActor(this);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(topCardTexture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        batch.draw(colorTexture, stackX, stackY, cardWidth / 2.0f, cardHeight / 2.0f, cardWidth, cardHeight, 1.0f, 1.0f, 0.0f);
    }

    public void showTurn(PlayerHand player, CardActor screen) {
        this.player = player;
        this.screen = screen;
        toFront();
        turnLabel.toFront();
        discardPile.toFront();
        drawPile.toFront();
        infoLabel.toFront();

        if(game.getScoreTable() != null) {
            game.getScoreTable().toFront();
        }

        switch (this.screen.getCardColor()) {
            case BLUE:
                colorTexture = game.getHost().getGameScreen().getBlue();
                break;
            case YELLOW:
                colorTexture = game.getHost().getGameScreen().getYellow();
                break;
            case GREEN:
                colorTexture = game.getHost().getGameScreen().getGreen();
                break;
            case RED:
                colorTexture = game.getHost().getGameScreen().getRed();
                break;
            default:
                break;
        }
        infoLabel.setText((CharSequence) (game.getHost().getMenuScreen().getChallengeQ21() + " " + player.getPlayerName()
                + " " + game.getHost().getMenuScreen().getChallengeQ22()));
        setVisible(true);
        turnLabel.setVisible(true);
        infoLabel.setVisible(true);
        discardPile.setVisible(true);
        drawPile.setVisible(true);
    }

    public void hide() {
        setVisible(false);
        turnLabel.setVisible(false);
        infoLabel.setVisible(false);
        discardPile.setVisible(false);
        drawPile.setVisible(false);
    }
}
