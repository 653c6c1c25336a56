package com.obdefen.unokingcards2017;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class StartMatchClickListener implements View.OnClickListener {
    final PlayMatch activity;
    StartMatchClickListener(PlayMatch activity){this.activity = activity;}

    @Override
    public void onClick(View v) {
        // All 10 slots are written, not just playerCount, so every slot gets score 0, an image and
        // a name.
        for (int i = 0; i < 10; i++) {
            activity.game.setPlayerScore(i, 0);
            // -1 means no image was picked, so the game's current index is kept.
            if (activity.playerImageIndexes[i] == -1) { activity.playerImageIndexes[i] = activity.game.getImageNo(i); }
            activity.game.setImageNo(i, activity.playerImageIndexes[i]);

            // A blank name field is refilled with the stored name, so field and game agree.
            if (activity.playerNameFields[i].getText().toString().equals("")) { activity.playerNameFields[i].setText(activity.game.getPlayerName(i)); }
            activity.game.setPlayerName(i, activity.playerNameFields[i].getText().toString());
        }

        // Settings are stored in game first because the intent extras read them back from it.
        activity.game.setPlayerCount(activity.playerCount);
        activity.game.setTournament(true);

        activity.game.setMatchPoint(activity.matchPointField.getText().toString());
        activity.game.setEnableStacking(activity.stackingBox.isChecked());
        activity.game.setEnableChallenge(activity.challengesBox.isChecked());
        activity.game.setSayHurray(activity.sayHurrayBox.isChecked());

        Intent intent = new Intent(activity.getActivity(),HurrayActivity.class);
        intent.putExtra("PLAYER_COUNT",activity.game.getPlayerCount());
        intent.putExtra("SPEED",activity.game.getSpeed());
        intent.putExtra("SOUND",activity.game.isSound());
        intent.putExtra("MUSIC",activity.game.isMusic());
        intent.putExtra("REMOVE_ADS",activity.removeAds);
        intent.putExtra("DRAG_CARDS",activity.game.isDragCards());
        intent.putExtra("ENABLE_STACKING",activity.game.isEnableStacking());
        intent.putExtra("ENABLE_CHALLENGES",activity.game.isEnableChallenge());
        intent.putExtra("ENABLE_UNO",activity.game.isSayHurray());

        // The lists hold only the first playerCount players, in slot order.
        ArrayList names = new ArrayList(activity.playerCount);
        ArrayList images = new ArrayList(activity.playerCount);
        ArrayList scores = new ArrayList(activity.playerCount);
        for(int i = 0;i<activity.playerCount;i++){
            names.add(activity.game.getPlayerName(i));
            images.add(activity.game.getImageNo(i));
            scores.add(activity.game.getPlayerScore(i));
        }

        // A match point that won't parse, such as "" or "99999999999", becomes Integer.MAX_VALUE
        // (2147483647), which is also written back into game.
        try{ intent.putExtra("MATCH_POINT",Integer.parseInt(activity.game.getMatchPoint())); }
        catch (NumberFormatException nfe){
            activity.game.setMatchPoint(Integer.valueOf(Integer.MAX_VALUE).toString());
            intent.putExtra("MATCH_POINT",Integer.parseInt(activity.game.getMatchPoint()));
        }
        intent.putExtra("PLAYER_SCORES",scores);
        intent.putExtra("PLAYER_NAMES",names);
        intent.putExtra("PLAYER_IMAGES",images);

        activity.startActivity(intent);
    }
}
