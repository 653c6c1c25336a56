package com.obdefen.unokingcards2017;

import android.view.View;

class StandardPlayClickListener implements View.OnClickListener {
    final MainActivity activity;
    StandardPlayClickListener(MainActivity activity){this.activity = activity;}

    @Override
    public void onClick(View v) {
        // When game.isTournament(), ask through resumeDialog; gameStarted marks the single-player
        // path for the dialog.
        if(activity.game.isTournament()){
            activity.gameStarted = true;
            activity.resumeDialog.show();
        }
        else{ activity.openSinglePlayer(); }
    }
}
