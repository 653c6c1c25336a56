package com.obdefen.unokingcards2017;

import com.badlogic.gdx.audio.Music;

public class SoundManager implements Music.OnCompletionListener {

	private boolean soundEnabled;

	private boolean musicEnabled;

	private com.badlogic.gdx.audio.Sound throwSound;

	private com.badlogic.gdx.audio.Sound pickSound;

	private com.badlogic.gdx.audio.Sound skipSound;

	private com.badlogic.gdx.audio.Sound passSound;

	private Music lostSound;

	private Music wonSound;

	private Music resultMusic;

	private Music lostGameMusic;

	private Music wonGameMusic;

	private Music gameMusic;

	private Music backgroundMusic;

	private com.badlogic.gdx.audio.Sound challengeLostSound;

	private com.badlogic.gdx.audio.Sound challengeWonSound;

	private com.badlogic.gdx.audio.Sound cardSound;

	private com.badlogic.gdx.audio.Sound aceSound;

	private com.badlogic.gdx.audio.Sound hurraySound;

	private com.badlogic.gdx.audio.Sound hurrayMissedSound;

	private int playCount;

	private GameAssets game;

	public SoundManager(GameAssets game, boolean soundEnabled,
			boolean musicEnabled) {

		// Assets load before the flags are set. The flags gate playback only, not loading.
		this.game = game;
		loadSounds();
		setSoundEnabled(soundEnabled);
		setMusicEnabled(musicEnabled);

	}

	public void loadSounds() {
		// A single outer try covers all loads, so an exception from any load leaves that field and
		// every later one null. The two .ogg loads have their own try so their failure does not
		// stop the background load. Every play method checks for null, so a missing asset stays
		// silent.
		try {
			throwSound = (com.badlogic.gdx.audio.Sound) game
					.get("data/sound/throw.mp3");
			pickSound = (com.badlogic.gdx.audio.Sound) game.get("data/sound/pick.mp3");
			skipSound = (com.badlogic.gdx.audio.Sound) game.get("data/sound/skip.mp3");
			passSound = (com.badlogic.gdx.audio.Sound) game.get("data/sound/pass.mp3");
			lostSound = (Music) game.get("data/sound/lost.mp3");
			wonSound = (Music) game.get("data/sound/won.mp3");
			challengeWonSound = (com.badlogic.gdx.audio.Sound) game
					.get("data/sound/challengewon.mp3");
			challengeLostSound = (com.badlogic.gdx.audio.Sound) game
					.get("data/sound/challengelost.mp3");
			aceSound = (com.badlogic.gdx.audio.Sound) game
					.get("data/sound/ac.mp3");
			cardSound = (com.badlogic.gdx.audio.Sound) game
					.get("data/sound/c.mp3");
			hurraySound  = (com.badlogic.gdx.audio.Sound) game
					.get("data/sound/hurray.mp3");
			hurrayMissedSound  = (com.badlogic.gdx.audio.Sound) game
					.get("data/sound/hurraymissed.mp3");
			try {
				wonGameMusic = (Music) game.get("data/sound/wongame.ogg");
			} catch (Exception e) {

			}
			try {
				lostGameMusic = (Music) game.get("data/sound/lostgame.ogg");
			} catch (Exception e) {

			}
			backgroundMusic = (Music) game.get("data/sound/background.mp3");
		} catch (Exception e) {
		}

	}

	// Replays the end-of-game music a limited number of times
	@Override
	public void onCompletion(Music music) {
		try {
			// playGameMusic resets playCount to 0, so gameMusic.play() is called here at most 5 times
			// per playGameMusic. Turning sound off stops further calls.
			if (gameMusic != null && soundEnabled && playCount < 5) {
				playCount++;
				gameMusic.play();
			}
		} catch (Exception e) {
		}

	}


	public void setSoundEnabled(boolean enabled) {
		this.soundEnabled = enabled;

	}

	public void playThrow() {
		if (soundEnabled) {

			if (throwSound != null)
				throwSound.play();
		}

	}

	public void setMusicEnabled(boolean enabled) {
		this.musicEnabled = enabled;
	}

	public void playPick() {
		if (soundEnabled) {
			if (pickSound != null)
				pickSound.play();
		}
	}

	/**
	 * resultMusic is reassigned only while sound is on; stopResult acts on whatever was last
	 * stored.
	 */
	public void playResult(boolean won) {
		if (soundEnabled) {
			if (won)
				resultMusic = wonSound;
			else
				resultMusic = lostSound;
			if (resultMusic != null)
				resultMusic.play();
		}
	}

	public void playSkip() {
		if (soundEnabled) {
			if (skipSound != null)
				skipSound.play();
		}
	}

	/**
	 * End-of-game music is gated by soundEnabled, not musicEnabled; only playBackground reads
	 * musicEnabled. The counter resets even when sound is off.
	 */
	public void playGameMusic(boolean won) {
		playCount = 0;
		try {
			if (soundEnabled) {
				if (won)
					gameMusic = wonGameMusic;
				else
					gameMusic = lostGameMusic;

				if (gameMusic != null) {
					gameMusic.play();
					gameMusic.setOnCompletionListener(this);
				}
			}
		} catch (Exception e) {
		}

	}

	public void playPass() {
		if (soundEnabled) {
			if (passSound != null)
				passSound.play();
		}

	}

	public void stopResult() {
		// The field is cleared only when isPlaying() returns true; otherwise the reference is kept.
		if (resultMusic != null && resultMusic.isPlaying()) {
			resultMusic.stop();
			resultMusic = null;
		}

	}

	public void playBackground() {
		if (musicEnabled) {
			if (backgroundMusic != null && !backgroundMusic.isPlaying()) {
				backgroundMusic.play();
				backgroundMusic.setLooping(true);
			}
		}

	}

	public void stopBackground() {
		if (backgroundMusic != null && backgroundMusic.isPlaying()) {

			backgroundMusic.stop();
		}
	}

	public void stopGameMusic() {
		if (gameMusic != null && gameMusic.isPlaying()) {
			gameMusic.stop();
			gameMusic = null;
		}

	}

	public void playChallengeWon() {
		if (soundEnabled) {
			if (challengeWonSound != null)
				challengeWonSound.play();
		}

	}

	public void playChallengeLost() {
		if (soundEnabled) {
			if (challengeLostSound != null)
				challengeLostSound.play();
		}
	}

	public void playCardSound() {
		if (soundEnabled) {
			if (cardSound!= null)
				cardSound.play();
		}
	}

	public void playAceSound() {
		if (soundEnabled) {
			if (aceSound!= null)
				aceSound.play();
		}
	}

	public void playHurray() {
		if (soundEnabled) {
			if (hurraySound!= null)
				hurraySound.play();
		}
	}

	public void playHurrayMissed() {
		if (soundEnabled) {
			if (hurrayMissedSound!= null)
				hurrayMissedSound.play();
		}
	}

}
