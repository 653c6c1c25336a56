package com.obdefen.unokingcards2017;

import android.view.View;

class AlternatePlayClickListener implements View.OnClickListener {
    final MainActivity activity;
    AlternatePlayClickListener(MainActivity activity){this.activity = activity;}

    @Override
    public void onClick(View v) {
        // Same as the single-player button, but resumeChecked makes the dialog lead to
        // openPlayMatch.
        if(activity.game.isTournament()){
            activity.resumeChecked = true;
            activity.resumeDialog.show();
        }
        else{ activity.openPlayMatch(); }
    }
}
