package com.obdefen.unokingcards2017;

class CardClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

	final CardWidget card;

	CardClickListener(CardWidget card) {
		this.card = card;
	}

	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		// A new CardClickRunnable is made for each click. Selection happens there, not inside clicked().
		CardClickRunnable runnable = new CardClickRunnable(this);
		com.badlogic.gdx.utils.Timer.schedule(runnable, 0.0f);
	}

}
