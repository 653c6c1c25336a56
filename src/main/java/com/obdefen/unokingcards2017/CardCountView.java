package com.obdefen.unokingcards2017;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One row of the player list: a card picture, a bar split at stepX between faceTexture and
 * shadowTexture, and the name, bonus and count labels.
 */
class CardCountView extends Actor
{
    final CardPanel owner;

    private float cardY;
    private float cardHeight;
    private float shadowY;
    private float shadowHeight;
    private float rowY;
    private float cardWidth;
    private float cardSize;
    private float labelX;
    private float spacing;
    private float stepX;
    private float countX;
    private float shadowX;
    private float stepWidth;

    private TextureRegion cardTexture;
    private TextureRegion faceTexture;
    private TextureRegion shadowTexture;

    private Label nameLabel;
    private Label bonusLabel;
    private Label countLabel;

    public CardCountView(CardPanel owner, int cardIndex, TextureRegion cardTexture, String playerName, int bonusCount, int cardCount)
    {
        super();

        this.owner = owner;

        this.faceTexture = owner.game.getHost().getGameScreen().getRectangle();
        this.shadowTexture = owner.game.getHost().getGameScreen().getRectangle1();

        this.cardTexture = cardTexture;

        // A mode of 0 becomes 1 so that stepX stays finite. A count above the mode raises the
        // scale so that stepX never exceeds spacing.
        int maxCardCount = owner.game.getMode();

        if (maxCardCount == 0)
            maxCardCount = 1;
        if (cardCount > maxCardCount)
            maxCardCount = cardCount;

        cardSize = (float)Gdx.graphics.getHeight() / 8.0f;
        cardWidth = cardSize;

        int playerCount = owner.game.getPlayerCount();

        // up to five players use one column, more players are split into two columns of five rows
        if (playerCount <= 5)
        {
            labelX = Gdx.graphics.getWidth() / 30.0f;
            // With Gdx.graphics.getHeight() at 700, row 0 sits near 546.7 and each later cardIndex is 100 lower.
            rowY = (float)Gdx.graphics.getHeight() - Gdx.graphics.getHeight() / 3.5f - cardIndex * Gdx.graphics.getHeight() / 7.0f + Gdx.graphics.getHeight() / 15.0f;
            spacing = 4.2f * Gdx.graphics.getWidth() / 10.0f;
        }
        else
        {
            // Indices 0 to 4 go in the left half and 5 upward go in the right half.
            if (cardIndex < 5)
                labelX = Gdx.graphics.getWidth() / 100.0f;
            else
                labelX = Gdx.graphics.getWidth() / 2.0f + Gdx.graphics.getWidth() / 100.0f;

            // Because of cardIndex % 5, index 5 starts again at the top row. Index 10 upward would
            // share rows with 5 to 9.
            rowY = (float)Gdx.graphics.getHeight() - Gdx.graphics.getHeight() / 3.5f - (cardIndex % 5) * Gdx.graphics.getHeight() / 7.0f + Gdx.graphics.getHeight() / 15.0f;
            spacing = 1.5f * Gdx.graphics.getWidth() / 10.0f;
        }

        cardY = rowY;
        cardHeight = cardSize;
        shadowHeight = cardSize;
        shadowY = rowY;

        if (playerCount <= 5)
            countX = 3.5f * Gdx.graphics.getWidth() / 10.0f;
        else if (cardIndex < 5)
            countX = 2.5f * Gdx.graphics.getWidth() / 10.0f;
        else
            countX = 7.5f * Gdx.graphics.getWidth() / 10.0f;

        // the filled part of the bar is proportional to the card count, the rest is drawn with the shadow texture
        stepX = cardCount * spacing / maxCardCount;
        // With spacing 420, cardCount 3 and maxCardCount 7, stepX is 180 and stepWidth is 240. The
        // bar always ends at countX + spacing.
        shadowX = countX + stepX;
        stepWidth = spacing - stepX;

        // Row 0 always shows getYou(), whatever playerName was passed.
        if (cardIndex == 0)
            playerName = owner.game.getHost().getMenuScreen().getYou();

        nameLabel = new Label(playerName, owner.game.getHost().getAssetHandler().getMediumStyle());
        nameLabel.setPosition(labelX + cardWidth + Gdx.graphics.getWidth() / 50.0f, rowY);

        String bonusCountString = "+ " + bonusCount;

        bonusLabel = new Label(bonusCountString, owner.game.getHost().getAssetHandler().getMediumStyle());
        countLabel = new Label(Integer.toString(cardCount), owner.game.getHost().getAssetHandler().getMediumStyle());

        if (playerCount <= 5)
        {
            bonusLabel.setPosition(8.0f * Gdx.graphics.getWidth() / 10.0f, rowY);
            countLabel.setPosition(5.5f * Gdx.graphics.getWidth() / 10.0f, rowY);
        }
        else if (cardIndex < 5)
        {
            bonusLabel.setPosition(4.0f * Gdx.graphics.getWidth() / 10.0f, rowY);
            countLabel.setPosition(2.75f * Gdx.graphics.getWidth() / 10.0f, rowY);
        }
        else
        {
            bonusLabel.setPosition(9.0f * Gdx.graphics.getWidth() / 10.0f, rowY);
            countLabel.setPosition(7.75f * Gdx.graphics.getWidth() / 10.0f, rowY);
        }

        // This call reaches the override below, which uses all three labels, so it must come after
        // they are created.
        setVisible(false);

        // The labels are added to the stage separately, so the setVisible(boolean) and toFront() overrides repeat
        // each call on them.
        owner.game.getHost().getStage().addActor(this);
        owner.game.getHost().getStage().addActor(nameLabel);
        owner.game.getHost().getStage().addActor(bonusLabel);
        owner.game.getHost().getStage().addActor(countLabel);
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);

        batch.draw(cardTexture, labelX, rowY, 0.0f, 0.0f, cardWidth, cardSize, 1.0f, 1.0f, 0.0f);
        batch.draw(faceTexture, countX, cardY, 0.0f, 0.0f, stepX, cardHeight, 1.0f, 1.0f, 0.0f);
        batch.draw(shadowTexture, shadowX, shadowY, 0.0f, 0.0f, stepWidth, shadowHeight, 1.0f, 1.0f, 0.0f);
    }

    @Override
    public void setVisible(boolean visible)
    {
        nameLabel.setVisible(visible);
        bonusLabel.setVisible(visible);
        countLabel.setVisible(visible);

        super.setVisible(visible);
    }

    @Override
    public void toFront()
    {
        super.toFront();
        nameLabel.toFront();
        bonusLabel.toFront();
        countLabel.toFront();
    }
}
