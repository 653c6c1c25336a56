package com.obdefen.unokingcards2017;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Full-screen round-over screen with the winner's avatar, a bobbing badge, title, message,
 * optional score lines and a continue button. The labels and button are separate stage actors and
 * are shown and hidden together with it.
 */
public class TurnInfoPanel extends Actor {
    final UnoGame game;
    private final TextureRegion backgroundRegion;
    private  TextureRegion buttonRegion;
    private final TextureRegion panelRegion;
    private final float panelWidth;
    private final float panelHeight;
    private final float panelX;
    private float panelY;
    private boolean rising = true;
    private final Label titleLabel;
    private final float buttonWidth;
    private final float buttonHeight;
    private final float buttonX;
    private final float buttonY;
    private final Label messageLabel;
    private final Label player1Label;
    private final Label player2Label;
    private final OptionButton menu;

    public TurnInfoPanel(final UnoGame game)
    {
        this.game = game;

        this.backgroundRegion = this.game.getHost().getGameScreen().getBackground(1);
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        setPosition(0.0f, 0.0f);
        setVisible(false);

        this.panelRegion = this.game.getHost().getGameScreen().getTrophy();
        // The badge is a square a quarter of the screen height wide, centred at three quarters of
        // the width. At 1280x720 it is 180 px with x = 960 - 90 = 870.
        this.panelWidth = Gdx.graphics.getHeight() / 4.0f;
        this.panelHeight = this.panelWidth;
        this.panelX = 3.0f * Gdx.graphics.getWidth() / 4.0f - this.panelWidth / 2;
        this.panelY = Gdx.graphics.getHeight() / 2.0f;

        this.titleLabel = new Label(this.game.getHost().getMenuScreen().getPlayer10(), this.game.getHost().getAssetHandler().getLargeAltStyle());
        // Avatar and title are centred as one row, with the title 1% of W to the right of the
        // avatar. The width comes from the initial title text, not from the name set later.
        this.buttonWidth = Gdx.graphics.getHeight() / 5.0f;
        this.buttonHeight = this.buttonWidth;
        this.buttonX = (Gdx.graphics.getWidth() - this.titleLabel.getWidth() - this.buttonWidth) / 2.0f;
        // The avatar's top sits at 90% of the height. At 720 px it is 144 px tall with y = 648 -
        // 144 = 504.
        this.buttonY = Gdx.graphics.getHeight() * 0.9f - this.buttonHeight;
        this.titleLabel.setX(this.buttonX + this.buttonWidth + Gdx.graphics.getWidth() / 100.0f);
        this.titleLabel.setY(Gdx.graphics.getHeight() * 0.9f - this.buttonHeight / 2.0f - Gdx.graphics.getHeight() / 15);
        this.titleLabel.setVisible(false);
        this.game.getHost().getStage().addActor(this.titleLabel);

        this.messageLabel = new Label(this.game.getHost().getMenuScreen().getWonHalf(), this.game.getHost().getAssetHandler().getLargeAltStyle());
        // Lines are spaced by H/15, the large-style font size, plus H/50.
        this.messageLabel.setPosition((Gdx.graphics.getWidth() - this.messageLabel.getWidth()) / 2, this.buttonY - Gdx.graphics.getHeight() / 15 - Gdx.graphics.getHeight() / 50.0f);
        this.messageLabel.setVisible(false);
        this.game.getHost().getStage().addActor(this.messageLabel);

        this.player1Label = new Label(this.game.getHost().getMenuScreen().getCurrentTime(), this.game.getHost().getAssetHandler().getLargeAltStyle());
        this.player2Label = new Label(this.game.getHost().getMenuScreen().getBestTime(), this.game.getHost().getAssetHandler().getLargeAltStyle());
        // Takes an extra H/15 off, which leaves one blank line under the message.
        this.player1Label.setPosition((Gdx.graphics.getWidth() - this.player1Label.getWidth()) / 2, this.messageLabel.getY() - Gdx.graphics.getHeight() / 15 - Gdx.graphics.getHeight() / 50.0f - Gdx.graphics.getHeight() / 15.0f);
        this.player1Label.setVisible(false);
        this.game.getHost().getStage().addActor(this.player1Label);

        this.player2Label.setPosition((Gdx.graphics.getWidth() - this.player2Label.getWidth()) / 2, this.player1Label.getY() - Gdx.graphics.getHeight() / 15 - Gdx.graphics.getHeight() / 50.0f);
        this.player2Label.setVisible(false);
        this.game.getHost().getStage().addActor(this.player2Label);

        // OptionButton adds itself and its label to the stage.
        this.menu = new OptionButton(this, this.game.getHost().getGameScreen().getButton());
        this.game.getHost().getStage().addActor(this);
    }

    /**
     * Hides every piece that showPlayer makes visible and stops the round-over sound.
     */
    final void hide()
    {
        setVisible(false);
        this.messageLabel.setVisible(false);
        this.titleLabel.setVisible(false);
        this.player1Label.setVisible(false);
        this.player2Label.setVisible(false);
        this.menu.setVisible(false);
        this.game.getHost().getSkinScreen().stopResult();
    }

    @Override
    public void act(final float delta)
    {
        super.act(delta);
        // Bounce the panel image between half and a quarter of the screen height.
        if (this.rising)
        {
            if (this.panelY <= Gdx.graphics.getHeight() / 4.0f)
            {
                this.rising = false;
            }
            else
            {
                // Moves 5 px per frame regardless of delta. At 720 px high the 180 px travel takes
                // 36 frames each way. While rising is true the badge moves down.
                this.panelY -= 5.0f;
            }
        }
        else if (this.panelY >= Gdx.graphics.getHeight() / 2.0f)
        {
            this.rising = true;
        }
        else
        {
            this.panelY += 5.0f;
        }
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha)
    {
        // Draw order is background, avatar, then badge, so the badge covers the avatar where they
        // overlap. buttonRegion is set only in showPlayer, so the panel must not be visible before
        // that call.
        super.draw(batch, parentAlpha);
        batch.draw(this.backgroundRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        batch.draw(this.buttonRegion, this.buttonX, this.buttonY, this.buttonWidth / 2,this.buttonHeight / 2, this.buttonWidth, this.buttonHeight, 1.0f, 1.0f, 0.0f);
        batch.draw(this.panelRegion, this.panelX, this.panelY, this.panelWidth / 2, this.panelHeight / 2, this.panelWidth, this.panelHeight, 1.0f, 1.0f, 0.0f);
    }

    /**
     * Reports the result to the platform first. The third argument is true when a target score is
     * set, meaning it is not -1.
     */
    public void showPlayer(final PlayerHand hand, final int wildcardCount)
    {
        this.game.getHost().getSoundHandler().showResult(hand.isLocalPlayer(), wildcardCount, this.game.getMode() != -1);
        // Raises the panel, then each label and the menu, so they all stack above it.
        toFront();
        this.messageLabel.toFront();
        this.titleLabel.toFront();
        this.player2Label.toFront();
        this.player1Label.toFront();
        this.menu.toFront();
        this.buttonRegion = hand.getFrame();
        if (hand.isLocalPlayer())
        {
            this.titleLabel.setText(this.game.getHost().getMenuScreen().getYou());
        }
        else
        {
            this.titleLabel.setText(hand.getPlayerName());
        }
        // Scores appear only when a human wins a single-player game with no target score.
        // Otherwise the score labels keep their old text and stay hidden.
        if ((hand.isLocalPlayer()) && (this.game.getMode() == -1) && (!this.game.isSeeded()))
        {
            this.player1Label.setText(this.game.getHost().getMenuScreen().getCurrentTime() + " " + Integer.toString(wildcardCount));
            this.player2Label.setText(this.game.getHost().getMenuScreen().getBestTime() + " " + Integer.toString(this.game.getDeckSize()));
            // Re-centred after setText, because the label width follows its text.
            this.player1Label.setX((Gdx.graphics.getWidth() - this.player1Label.getWidth()) / 2);
            this.player2Label.setX((Gdx.graphics.getWidth() - this.player2Label.getWidth()) / 2);
        }
        setVisible(true);
        this.messageLabel.setVisible(true);
        this.titleLabel.setVisible(true);
        this.player1Label.setVisible((hand.isLocalPlayer()) && (this.game.getMode() == -1) && (!this.game.isSeeded()));
        this.player2Label.setVisible((hand.isLocalPlayer()) && (this.game.getMode() == -1) && (!this.game.isSeeded()));
        this.menu.setVisible(true);
        this.game.getHost().getSkinScreen().playResult(hand.isLocalPlayer());
    }

}
