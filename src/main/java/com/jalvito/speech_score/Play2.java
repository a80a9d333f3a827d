package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen, with one entry for each screen that no other screen opens. Each opening is counted
 * in "OC", and the fifth one asks for a rating; RateUs sets OC back to 0 unless the user rates.
 */
public class Play2 extends Activity {

	/**
	 * onCreate also runs when the activity is recreated, for example on rotation, and that counts
	 * as an opening too.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play2);

		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		// An unset count reads as 0, so the first opening stores 1.
		int opened = prefs.getInt("OC", 0) + 1;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("OC", opened);
		editor.commit();
		// Equal, not at least: past five openings no rating is asked, until OC is set back and the
		// fifth opening comes round again.
		if (opened == 5) {
			startActivity(new Intent(this, RateUs.class));
		}
	}

	private void open(Class<?> screen) {
		startActivity(new Intent(this, screen));
	}

	public void texts(View v) {
		open(Play_Eproscore.class);
	}

	public void sentences(View v) {
		open(Sentence_switch.class);
	}

	public void premium_words(View v) {
		open(Premium_words.class);
	}

	public void text_to_speech(View v) {
		open(Text_to_Speech_Skipper.class);
	}

	public void language(View v) {
		open(Setting_Skipper.class);
	}

	public void sessions(View v) {
		open(Score_board.class);
	}

	public void recordings(View v) {
		open(Records.class);
	}

	public void sounds(View v) {
		open(Video_list.class);
	}

	public void symbols(View v) {
		open(Video_Skipper.class);
	}

	public void settings(View v) {
		open(Settings.class);
	}
}
