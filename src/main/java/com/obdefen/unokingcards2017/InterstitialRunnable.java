package com.obdefen.unokingcards2017;

class InterstitialRunnable implements Runnable {
    final MultiplayerBridge game;
    final Runnable fallback;

    InterstitialRunnable(MultiplayerBridge game, Runnable fallback) {
        this.game = game;
        this.fallback = fallback;
    }

    @Override
    public void run() {
        com.google.android.gms.ads.InterstitialAd ad = game.activity.getInterstitialAd();
        // When there is no ad, or ad.a() returns false, a non-null fallback goes to
        // Gdx.app.postRunnable instead. The closed listener is added only when fallback is non-null.
        if (ad == null) {
            if (fallback != null) {
                com.badlogic.gdx.Gdx.app.postRunnable(fallback);
            }
        } else {
            if (fallback != null) {
                ad.setAdListener(new AdClosedListener(this));
            }
            if (ad.a()) {
                ad.b();
            } else if (fallback != null) {
                com.badlogic.gdx.Gdx.app.postRunnable(fallback);
            }
        }
    }
}
