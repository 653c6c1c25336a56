package com.obdefen.unokingcards2017;

import com.badlogic.gdx.scenes.scene2d.Action;

class ChoiceDialogAcceptListener extends Action {
    final ChoiceDialog owner;

    ChoiceDialogAcceptListener(ChoiceDialog owner) {
        this.owner = owner;
    }

    /**
     * Hides the dialog and the accept button, then the hand stored by showCard draws 4 cards.
     */
    public boolean act(float delta) {
        this.owner.setVisible(false);
        this.owner.acceptButton.setVisible(false);
        this.owner.card.drawCards(4, false, false);
        return true;
    }
}
