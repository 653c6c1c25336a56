package com.obdefen.unokingcards2017;

class DiscardPileClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final DiscardPileActor pile;

    DiscardPileClickListener(DiscardPileActor pile) {
        super();
        this.pile = pile;
    }

    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        com.badlogic.gdx.utils.Timer.schedule(new PingTask(this), 0.0f);
    }
}
