package com.obdefen.unokingcards2017;

import com.badlogic.gdx.scenes.scene2d.Action;

class ChoiceDialogDeclineListener extends Action {
    final ChoiceDialog owner;

    ChoiceDialogDeclineListener(ChoiceDialog owner) {
        this.owner = owner;
    }

    /**
     * Decline penalises the current player rather than the stored hand: six cards, with the flag
     * set to true.
     */
    public boolean act(float delta) {
        this.owner.setVisible(false);
        this.owner.declineButton.setVisible(false);
        this.owner.game.getCurrentPlayer().drawCards(6, true, false);
        return true;
    }
}
