package com.obdefen.unokingcards2017;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Settings panel with the speed options and the toggle buttons
 */

public class GameStage2 extends Actor {

    private com.badlogic.gdx.graphics.g2d.TextureRegion background;
    private com.badlogic.gdx.graphics.g2d.TextureRegion cardBack;
    private com.badlogic.gdx.graphics.g2d.TextureRegion highlightTexture;

    UnoGame game;
    private com.badlogic.gdx.scenes.scene2d.ui.Label titleLabel;
    private HighlightFrame highlightFrame;
    private com.badlogic.gdx.scenes.scene2d.ui.Label hintLabel;

    private OptionButton2 optionOne;
    private OptionButton2 optionTwo;
    private OptionButton2 optionThree;

    private ToggleButton2 toggleA;
    private ToggleButton2 toggleB;
    private CardWidget toggleC;
    private InfoPanel infoPanel;

    /**
     * Builds the panel and its widgets and adds each to the stage on its own. Everything stays
     * hidden until reset() is called.
     */
    public GameStage2(UnoGame game) {
        this.game = game;
        background = this.game.getHost().getGameScreen().getBackground(1);
        cardBack = this.game.getHost().getGameScreen().getWindow1();
        highlightTexture = this.game.getHost().getGameScreen().getWindow1();

        setHeight(com.badlogic.gdx.Gdx.graphics.getHeight() / 8.0F);
        setWidth((float) com.badlogic.gdx.Gdx.graphics.getWidth());
        setPosition(0.0F, com.badlogic.gdx.Gdx.graphics.getHeight() - getHeight());

        titleLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(this.game.getHost().getMenuScreen().getSetting(),
                this.game.getHost().getAssetHandler().getLargeStyle());
        titleLabel.setPosition(com.badlogic.gdx.Gdx.graphics.getWidth() / 2.0F - titleLabel.getWidth() / 2.0F, 0.9f * com.badlogic.gdx.Gdx.graphics.getHeight());

        float w = 1.5f * com.badlogic.gdx.Gdx.graphics.getWidth() / 2.0F;
        float h = com.badlogic.gdx.Gdx.graphics.getHeight() / 6.0F;


        float startX = com.badlogic.gdx.Gdx.graphics.getWidth() / 8.0F;
        float startY = com.badlogic.gdx.Gdx.graphics.getHeight() - getHeight() - h * 2.0F - com.badlogic.gdx.Gdx.graphics.getHeight() / 20.0F;

        // The toggle row sits height/6 + height/20 below the option row.
        float startY2 = startY - (com.badlogic.gdx.Gdx.graphics.getHeight() / 6.0F + com.badlogic.gdx.Gdx.graphics.getHeight() / 20.0F);

        highlightFrame = new HighlightFrame(startX, startY, 0, 0, w, h * 2, 1, 1, 0);

        hintLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(this.game.getHost().getMenuScreen().getSpeed(),
                this.game.getHost().getAssetHandler().getLargeStyle());
        hintLabel.setPosition((w - hintLabel.getWidth()) / 2.0F + startX, startY + h + (h - hintLabel.getHeight()) / 2.0F);

        // Option buttons are width/5 wide with gaps of 3·width/80. With a width of 800 they start at x
        // 130, 320 and 510.
        float x1 = startX + 3.0F * com.badlogic.gdx.Gdx.graphics.getWidth() / 80.0F;
        float y = startY + (h - com.badlogic.gdx.Gdx.graphics.getHeight() / 10.0F) / 2.0F;
        // Each option starts selected when the game's speed equals its index minus one, so 1 is
        // speed 0, 2 is 1 and 3 is 2.
        optionOne = new OptionButton2(this, (this.game.getSpeed() == 0), 1, this.game.getHost().getMenuScreen().getSlow(), x1, y);

        float x2 = x1 + com.badlogic.gdx.Gdx.graphics.getWidth() / 5.0F + 3.0F * com.badlogic.gdx.Gdx.graphics.getWidth() / 80.0F;
        optionTwo = new OptionButton2(this, (this.game.getSpeed() == 1), 2, this.game.getHost().getMenuScreen().getMedium(), x2, y);

        float x3 = x2 + com.badlogic.gdx.Gdx.graphics.getWidth() / 5.0F + 3.0F * com.badlogic.gdx.Gdx.graphics.getWidth() / 80.0F;
        optionThree = new OptionButton2(this, (this.game.getSpeed() == 2), 3, this.game.getHost().getMenuScreen().getFast(), x3, y);

        toggleA = new ToggleButton2(this, this.game.isSoundOn(), 4, startX, startY2,
                this.game.getHost().getGameScreen().getSpeaker(), this.game.getHost().getGameScreen().getSpeakerOff());

        // Steps past one toggle, width/6 wide, plus a gap of width/100. With a width of 800 the
        // step is about 141.3.
        startX += com.badlogic.gdx.Gdx.graphics.getWidth() / 6.0F + com.badlogic.gdx.Gdx.graphics.getWidth() / 100.0F;
        toggleB = new ToggleButton2(this, this.game.isMusicOn(), 5, startX, startY2,
                this.game.getHost().getGameScreen().getMusic(), this.game.getHost().getGameScreen().getMusicOff());

        startX += com.badlogic.gdx.Gdx.graphics.getWidth() / 6.0F + com.badlogic.gdx.Gdx.graphics.getWidth() / 100.0F;
        toggleC = new CardWidget(this, this.game.isHintsEnabled(), 6, startX, startY2);

        infoPanel = new InfoPanel(this, this.game.getHost().getGameScreen().getCross());

        // This call must come after every widget exists, because the override below forwards to
        // each of them.
        setVisible(false);
        this.game.getHost().getStage().addActor(this);
        this.game.getHost().getStage().addActor(titleLabel);
        this.game.getHost().getStage().addActor(hintLabel);

    }

    /**
     * Calls toFront() first, then shows the panel and all its widgets.
     */
    public void reset() {
        toFront();
        setVisible(true);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.draw(background, 0.0F, 0.0F, 0.0F, 0.0F, com.badlogic.gdx.Gdx.graphics.getWidth(), com.badlogic.gdx.Gdx.graphics.getHeight(), 1.0F, 1.0F, 0.0F);

        batch.draw(cardBack, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

        batch.draw(highlightTexture, highlightFrame.x, highlightFrame.y, highlightFrame.width,
                highlightFrame.height);

    }

    /**
     * The widgets were added to the stage separately, not as children, so visibility is forwarded
     * to each one by hand.
     */
    @Override
    public void setVisible(boolean showWidget) {
        super.setVisible(showWidget);
        infoPanel.setVisible(showWidget);
        titleLabel.setVisible(showWidget);
        hintLabel.setVisible(showWidget);
        optionOne.setVisible(showWidget);
        optionTwo.setVisible(showWidget);
        optionThree.setVisible(showWidget);
        toggleA.setVisible(showWidget);
        toggleB.setVisible(showWidget);
        toggleC.setVisible(showWidget);
    }

    /**
     * Indexes 1 to 3 are the speed options and map to speeds 0 to 2. Indexes 4, 5 and 6 flip
     * toggleA, toggleB and toggleC. Any other index does nothing.
     */
    public void selectOption(int index) {
        switch (index) {
            // OptionSelectTask has already marked the tapped option selected, so only the other
            // two are cleared here.
            case 1:
                optionTwo.selected = optionThree.selected = false;
                game.getHost().getSoundHandler().setSound(index - 1);
                game.setSpeed(index - 1);
                break;
            case 2:
                optionOne.selected = optionThree.selected = false;
                game.getHost().getSoundHandler().setSound(index - 1);
                game.setSpeed(index - 1);
                break;
            case 3:
                optionOne.selected = optionTwo.selected = false;
                game.getHost().getSoundHandler().setSound(index - 1);
                game.setSpeed(index - 1);
                break;
            // The toggle is flipped here rather than in its own task, and the new state is then
            // passed on.
            case 4:
                toggleA.setOn(!toggleA.isOn());
                game.getHost().getSoundHandler().setMusic(toggleA.isOn());
                game.setSoundOn(toggleA.isOn());
                break;
            case 5:
                toggleB.setOn(!toggleB.isOn());
                game.getHost().getSoundHandler().setHint(toggleB.isOn());
                game.setMusicOn(toggleB.isOn());
                break;
            case 6:
                toggleC.setFaceUp(!toggleC.isFaceUp());
                game.getHost().getSoundHandler().setVibrate(toggleC.isFaceUp());
                game.setHintsEnabled(toggleC.isFaceUp());
                break;
        }
    }

    /**
     * Forwarded the same way as setVisible(boolean), because the widgets are separate stage actors.
     */
    @Override
    public void toFront() {
        super.toFront();
        infoPanel.toFront();
        titleLabel.toFront();
        hintLabel.toFront();
        optionOne.toFront();
        optionTwo.toFront();
        optionThree.toFront();
        toggleA.toFront();
        toggleB.toFront();
        toggleC.toFront();
    }

    public GameStage2 asGameStage() {
        return this;
    }
}
