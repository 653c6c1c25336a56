package com.obdefen.unokingcards2017;

class DirectionWheelOneAction implements Runnable {
    final DirectionWheel owner;

    DirectionWheelOneAction(DirectionWheel owner) {
        this.owner = owner;
    }

    /**
     * Runs after a switch to clockwise and only notifies the skin screen.
     */
    public void run() {
        this.owner.game.getHost().getSkinScreen().playCardSound();
    }
}
