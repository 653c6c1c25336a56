package com.obdefen.unokingcards2017;

import com.badlogic.gdx.scenes.scene2d.Action;

class DifficultyBannerAction extends Action {
    final DifficultyBanner screen;

    DifficultyBannerAction(DifficultyBanner screen){
        this.screen = screen;
    }

    @Override
    public boolean act(float delta) {
        screen.setVisible(false);
        screen.logo.setVisible(false);
        screen.game.getCurrentPlayer().drawCards(2,false,true);
        return true;
    }
}
