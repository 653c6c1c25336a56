package com.obdefen.unokingcards2017;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Draw pile holding the cards still to be dealt
 */
public class DrawPile extends b_2 {

    /**
     * Only a capacity hint; the actual card count comes from the loops below.
     */
    private int initialCardCount = 108;
    private UnoGame game;
    private ArrayList cards;
    private com.badlogic.gdx.graphics.g2d.ai cardTexture;

    public DrawPile(UnoGame game) {
        this.game = game;
        cards = new ArrayList(initialCardCount);

        cardTexture = this.game.getHost().getGameScreen().getCardBack();

        for (CardColor cardColor : CardColor.values()) {
            for (CardValue cardValue : CardValue.values()) {
                cards.add(new CardActor(cardColor, cardValue, this.game));

                // Every colour and value gets one card. All values except ZERO, WILD and
                // WILD_DRAW_4 get a second copy.
                if (cardValue != CardValue.ZERO &&
                        cardValue != CardValue.WILD_DRAW_4 &&
                        cardValue != CardValue.WILD) {
                    cards.add(new CardActor(cardColor, cardValue, this.game));
                }

            }
        }

        // The deck is shuffled inside the constructor, so the game's seed settings must be ready
        // before the pile is created.
        shuffleDeck();

        e(com.badlogic.gdx.h.b.b() / 8.0F);
        d(l());


        d(k() / 2.0F, l() / 2.0F);

        a(com.badlogic.gdx.h.b.a() / 4.0F + com.badlogic.gdx.h.b.a() / 24.0F - k() / 2.0F,
                com.badlogic.gdx.h.b.b() / 2.0F + com.badlogic.gdx.h.b.b() / 100.0F - l() / 2.0F);
        a(true);

        this.game.getHost().getStage().b(this);
    }

    /**
     * Reads the same end that drawCard removes from, so this is the next card drawn. The pile must
     * not be empty.
     */
    public CardActor peekTopCard() {
        return (CardActor) cards.get(cards.size() - 1);
    }

    public void shuffleDeck() {
        // A fresh Random is made on each call, so the same seed and the same starting order always
        // give the same shuffle.
        if (game.isSeeded()) {
            Collections.shuffle(cards, new Random(game.getSeed()));
        } else {
            Collections.shuffle(cards);
        }
    }

    @Override
    public void a(a batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        // Draws three copies, each offset by a further twentieth of k() and l() and reduced by the
        // same amount. A k() of 100 gives offsets of 0, 5 and 10.
        float dx = k() / 20.0F;
        float dy = l() / 20.0F;
        batch.a(cardTexture, i(), j(), 0.0F, 0.0F, k(), l(), 1.0F, 1.0F, 0.0F);
        batch.a(cardTexture, i() - dx, j() + dy, 0.0F, 0.0F, k() - dx, l() - dy, 1.0F, 1.0F, 0.0F);
        batch.a(cardTexture, i() - 2.0F * dx, j() + 2.0F * dy, 0.0F, 0.0F, k() - 2.0F * dx, l() - 2.0F * dy, 1.0F, 1.0F, 0.0F);

    }

    public CardActor drawCard() {
        // When the pile is empty, the discard pile's cards become the new pile and are reshuffled
        // before the draw.
        if (cards.size() == 0) {
            cards = game.getDiscardPile().takeCards();
            shuffleDeck();
        }
        return (CardActor) cards.remove(cards.size() - 1);
    }

}
