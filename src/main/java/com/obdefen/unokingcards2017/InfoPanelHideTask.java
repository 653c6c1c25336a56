package com.obdefen.unokingcards2017;

class InfoPanelHideTask extends com.badlogic.gdx.utils.Timer.Task {

    final InfoPanelClickListener listener;

    InfoPanelHideTask(InfoPanelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // GameStage2.setVisible(false) forwards to every widget, including this panel.
        listener.panel.table.asGameStage().setVisible(false);
    }
}
