package com.obdefen.unokingcards2017;

class CardDragListener extends com.badlogic.gdx.e.a.h {
    final CardActor screen;

    CardDragListener(CardActor screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer) {
        if(screen.game.isHintsEnabled()) {
            screen.asCard().b(x - screen.asCard().k() / 2.0f, y - screen.asCard().l() / 2.0f);
        }
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        boolean retVal = false;
        if(event.k() <= 0) {
            if (screen.owner != null && screen.owner.isTurnEnded()) {
                if (screen.owner.isHumanPlayer()) {
                    if (screen.deckArea == DeckArea.PLAYER) {
                        screen.toFront();
                        screen.owner.setTurnEnded(false);
                        retVal = true;
                    }
                }
            }
        }

        return retVal;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // A card dropped in the lower third of the screen goes back to the hand
        if(!screen.game.isHintsEnabled() || screen.asCard().j() + y >= com.badlogic.gdx.h.b.b() / 3.0f) {
            CardActor topCard = screen.game.getTopCard();

            boolean canDiscard;
            if(screen.game.isTimerEnabled() && screen.game.isForcedDraw()) {
                if(screen.getValue() == CardValue.DRAW_2) {
                    screen.game.setForcedDraw(false);
                    screen.game.setButtonsEnabled(false);
                    screen.owner.setHasDrawn(false);
                    if(screen.game.isOnline()) {
                        byte[] message = ("3~" + screen.asCard().getKey()).getBytes();
                        screen.game.getHost().getSoundHandler().sendBytes(message);
                    }
                    screen.owner.removeCard(screen.asCard());
                    screen.game.recordPlayedCard(screen.asCard());
                    screen.game.getDiscardPile().addCard(screen.asCard());
                } else {
                    screen.owner.setTurnEnded(true);
                    screen.owner.arrangeCards();
                }
            } else {
                switch (screen.getValue()) {
                    case WILD:
                        canDiscard = true;
                        break;
                    case WILD_DRAW_4:
                        // Without stacking, +4 is not allowed while the hand holds a card of the top card's color.
                        if(!screen.game.isStackingEnabled() &&
                                screen.game.getCurrentPlayer().hasCardOfColor(topCard.getCardColor())) {
                            canDiscard = false;
                        } else {
                            canDiscard = true;
                        }
                        break;
                    default:
                        canDiscard = false;
                        break;
                }

                if (canDiscard) {
                    screen.game.setButtonsEnabled(false);
                    screen.owner.setHasDrawn(false);
                    screen.owner.removeCard(screen.asCard());
                    screen.game.getDrawHandler().show(screen.asCard());
                } else {
                    canDiscard = screen.getValue() != CardValue.WILD_DRAW_4
                            && (screen.getCardColor() == topCard.getCardColor()
                            || screen.getValue() == topCard.getValue());
                    if (canDiscard) {
                        screen.game.setButtonsEnabled(false);
                        screen.owner.setHasDrawn(false);
                        if(screen.game.isOnline()) {
                            byte[] message = ("3~" + screen.asCard().getKey()).getBytes();
                            screen.game.getHost().getSoundHandler().sendBytes(message);
                        }
                        screen.owner.removeCard(screen.asCard());
                        screen.game.recordPlayedCard(screen.asCard());
                        screen.game.getDiscardPile().addCard(screen.asCard());
                    } else {
                        screen.owner.setTurnEnded(true);
                        screen.owner.arrangeCards();
                    }
                }
            }
        } else {
            screen.owner.setTurnEnded(true);
            screen.owner.arrangeCards();
        }
    }
}
