package com.obdefen.unokingcards2017;

/**
 * Run between the 0.5 second delay and the follow-up action in fadeAndAct. It only plays the
 * hurray sound.
 */
class ResetTask implements Runnable{
		final DialogPanel dialog;
		ResetTask(DialogPanel dialogPanel){
			dialog = dialogPanel;
		}	
			
		@Override
		public void run(){
			dialog.game.getHost().getSkinScreen().playHurray();
		}
	}
