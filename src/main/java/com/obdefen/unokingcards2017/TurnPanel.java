package com.obdefen.unokingcards2017;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Covers the top half of the screen. It offers play or skip for a hand, plus an indicator button
 * whose click runs TurnPanelAction.
 */
public class TurnPanel extends Actor {
    boolean canPlay;
    UnoGame game;
    PlayerHand selectedCard;
    private TurnPanelButton indicator;
    private Label playButton;
    private Label skipButton;
    private TextureRegion panelTexture;

    public TurnPanel(UnoGame game) {
        this.game = game;
        this.panelTexture = this.game.getHost().getGameScreen().getWindow1();
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() / 2.0f);
        setPosition(0.0f, Gdx.graphics.getHeight() / 2.0f);
        setVisible(false);
        this.playButton = new Label(this.game.getHost().getMenuScreen().getChallengeWon(), this.game.getHost().getAssetHandler().getLargeAltStyle());
        // The play and skip buttons share one position. showCard makes only one of them visible.
        this.playButton.setPosition((getWidth() / 2.0f) - (this.playButton.getWidth() / 2.0f), Gdx.graphics.getHeight() * 0.9f);
        this.playButton.setVisible(false);
        this.game.getHost().getStage().addActor(this.playButton);
        this.skipButton = new Label(this.game.getHost().getMenuScreen().getChallengeLost(), this.game.getHost().getAssetHandler().getLargeAltStyle());
        this.skipButton.setPosition((getWidth() / 2.0f) - (this.skipButton.getWidth() / 2.0f), Gdx.graphics.getHeight() * 0.9f);
        this.skipButton.setVisible(false);
        this.game.getHost().getStage().addActor(this.skipButton);
        this.indicator = new TurnPanelButton(this);
        this.game.getHost().getStage().addActor(this);
    }

    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(this.panelTexture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }

    /**
     * This must run before hide(), because it is the only place selectedCard is set.
     */
    public void showCard(PlayerHand cards, CardActor actor) {
        this.selectedCard = cards;
        toFront();
        this.playButton.toFront();
        this.skipButton.toFront();
        this.indicator.toFront();
        setVisible(true);
        cards.showCardsFaceUp();
        // canPlay records which button is shown. TurnPanelAction later reads it to choose the
        // draw.
        if (cards.hasColor(actor.getCardColor())) {
            this.canPlay = true;
            this.playButton.setVisible(true);
        } else {
            this.canPlay = false;
            this.skipButton.setVisible(true);
        }
        this.indicator.setVisible(true);
        this.indicator.toFront();
        // The score table may not exist yet, so it is skipped when null.
        if (this.game.getScoreTable() != null) {
            this.game.getScoreTable().toFront();
        }
    }

    /**
     * If no showCard came first, selectedCard is null and hideCards() throws
     * NullPointerException.
     */
    public void hide() {
        setVisible(false);
        this.playButton.setVisible(false);
        this.skipButton.setVisible(false);
        this.indicator.setVisible(false);
        this.selectedCard.hideCards();
    }
}
