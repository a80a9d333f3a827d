package com.jalvito.speech_score;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.android.vending.billing.StoreBilling;

/**
 * Buys the premium content from the store. Only a completed purchase opens its lock, named by the
 * "lock" extra (LOCK_SENTENCE from Buy_premium_sent, LOCK_WORD otherwise), and closes this screen.
 */
public class Buy_words extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String lock = getIntent().getStringExtra("lock");
		// With no extra, the words product is bought and LOCK_WORD opened.
		if (lock == null) {
			lock = "LOCK_WORD";
		}
		if (StoreBilling.purchase(lock.equals("LOCK_SENTENCE") ? "premium_sentences" : "premium_words")) {
			SharedPreferences.Editor editor = getSharedPreferences("detail", MODE_PRIVATE).edit();
			// False opens the lock; every reader defaults to true, so the content stays locked
			// until this commit.
			editor.putBoolean(lock, false);
			editor.commit();
			finish();
		} else {
			// On failure the lock is left as it was and this screen stays open with the note.
			TextView note = new TextView(this);
			note.setText("The purchase did not complete");
			setContentView(note);
		}
	}
}
