package com.obdefen.unokingcards2017;

/**
 * Adds nothing to its superclass; both game screens create their stage through it.
 */
class GameStage extends com.badlogic.gdx.scenes.scene2d.Stage {

	public GameStage() {
		super();
	}

}
