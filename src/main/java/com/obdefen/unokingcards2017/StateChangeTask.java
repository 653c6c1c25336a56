package com.obdefen.unokingcards2017;

class StateChangeTask extends com.badlogic.gdx.utils.Timer.Task {

    final GameState targetState;
    final UnoGame game;

    StateChangeTask(UnoGame gameC, GameState targetState) {
        super();
        this.game = gameC;
        this.targetState = targetState;
    }

    /**
     * Reapplies the stored state through setState, so the handoff in setState repeats.
     */
    public void run() {
        this.game.setState(this.targetState);
    }
}
