package com.obdefen.unokingcards2017;

class DrawPileClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final DrawPileActor pile;

    DrawPileClickListener(DrawPileActor pile) {
        super();
        this.pile = pile;
    }

    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        com.badlogic.gdx.utils.Timer.schedule(new PassTurnTask(this), 0.0f);
    }
}
