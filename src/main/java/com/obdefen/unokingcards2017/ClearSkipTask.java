package com.obdefen.unokingcards2017;

class ClearSkipTask extends com.badlogic.gdx.utils.Timer.Task {

    final UnoGame game;

    ClearSkipTask(UnoGame gameC) {
        super();
        this.game = gameC;
    }

    /**
     * Clears the turn-ended flag before calling Uno, so a repeated run does nothing.
     */
    public void run() {
        if(this.game.currentPlayer.isTurnEnded()) {
            this.game.currentPlayer.setTurnEnded(false);
            this.game.buttonPanel.setEnabledState(false);
            this.game.currentPlayer.callUno();
        }
    }
}
