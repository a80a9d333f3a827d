/*
 * Lets the user pick a language (UK or US English), a level (1 to 3) and three device volumes, and
 * keeps them in the private "detail" preferences that other screens also read. onCreate loads the
 * stored values into the check boxes and seek bars and applies the volumes at once. Each bar's
 * listener changes its device stream while the bar moves and keeps the bar position in a field.
 * Done writes those fields plus the checked level and language, then closes the screen. The
 * check-box click handlers keep each group down to one checked box.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

public class Settings extends Activity {

	/**
	 * Language boxes (UK, US) and level boxes (levels 1, 2, 3); the click handlers below keep one
	 * box of each group checked.
	 */
	CheckBox cb1, cb2, beg, exp, adv;
	ImageView doneButton;
	SharedPreferences prefs;
	/**
	 * Done uses this editor for the three volume keys; the level and language writes there open
	 * editors of their own on the same "detail" store.
	 */
	SharedPreferences.Editor editor;
	private SeekBar seek1_media = null;
	private SeekBar seek1_ring = null;
	private SeekBar seek1_alarm = null;
	/**
	 * All three managers come from the same AUDIO_SERVICE lookup, and each one is used only for
	 * its own stream.
	 */
	private AudioManager audioManager = null;
	private AudioManager ring_notifier = null;
	private AudioManager ring_alarm = null;
	/**
	 * These hold seek-bar positions, not stream indexes; the listeners update them and Done stores
	 * them.
	 */
	int Vol_Epro;
	int Vol_Ring_Note;
	int Vol_Alarm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		prefs = getSharedPreferences("detail", MODE_PRIVATE);
		editor = prefs.edit();
		TextView tv1 = (TextView) findViewById(R.id.header);
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"helvetica-neue1.ttf");
		tv1.setTypeface(myTypeface);

		tv1.setText("Settings");

		/*
		 * read the stored values
		 */
		String lang = prefs.getString("Language", "Lang_NA");
		// With nothing stored, the level is 1 and every volume is 40, so beginner is checked and
		// each bar starts at 40.
		int level = prefs.getInt("Level", 1);
		Vol_Epro = prefs.getInt("Volume_App", 40);
		Vol_Ring_Note = prefs.getInt("Volume_App_ring", 40);
		Vol_Alarm = prefs.getInt("Volume_App_alarm", 40);
		cb1 = (CheckBox) findViewById(R.id.eng_uk);
		cb2 = (CheckBox) findViewById(R.id.eng_us);
		beg = (CheckBox) findViewById(R.id.levl_beginner_chk);
		exp = (CheckBox) findViewById(R.id.levl_experimental_chk);
		adv = (CheckBox) findViewById(R.id.levl_advance_chk);
		doneButton = (ImageView) findViewById(R.id.done_set);
		if (lang.equals("ENGLISH UK")) {
			cb1.setChecked(true);
		}
		if (lang.equals("ENGLISH US")) {
			cb2.setChecked(true);
		}
		// Lang_NA is only the read default and is never written, so a language that was never
		// saved checks the US box.
		if (lang.equals("Lang_NA")) {
			cb2.setChecked(true);
		}
		if (level == 1) {
			beg.setChecked(true);

		}
		if (level == 2) {
			exp.setChecked(true);

		}
		if (level == 3) {
			adv.setChecked(true);

		}

		// Each call replaces the stream that the hardware volume keys control, so after these
		// three calls that stream is the alarm stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setVolumeControlStream(AudioManager.STREAM_NOTIFICATION);
		setVolumeControlStream(AudioManager.STREAM_ALARM);

		// Each bar has its own try block, so an exception in one is printed and skipped and leaves
		// the other bars still set up.
		try {
			seek1_media = (SeekBar) findViewById(R.id.seekBar1);
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// The stored value is the bar position; like the listener below, the stream index is
			// that value divided by 5.
			seek1_media.setProgress(Vol_Epro);
			// Flag 0 sets the index silently, with no sound or panel; the listeners pass
			// FLAG_PLAY_SOUND instead, so dragging a bar is audible.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Vol_Epro / 5,
					0);// media vol

			seek1_media.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// Integer division rounds down, e.g. progress 37 gives index 7, and the raw
					// position, not the index, is kept for Done.
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
							progress / 5,// media vol
							AudioManager.FLAG_PLAY_SOUND);

					Vol_Epro = progress;
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}


		try {
			seek1_ring = (SeekBar) findViewById(R.id.seekBar2);
			ring_notifier = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			seek1_ring.setProgress(Vol_Ring_Note);
			ring_notifier.setStreamVolume(AudioManager.STREAM_NOTIFICATION,
					Vol_Ring_Note / 5, 0);// NOTofication vol

			seek1_ring.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// Same scaling as media: progress 40 gives notification index 8; Done stores
					// the progress.
					ring_notifier.setStreamVolume(AudioManager.STREAM_NOTIFICATION,
							progress / 5,
							AudioManager.FLAG_PLAY_SOUND);

					Vol_Ring_Note = progress;
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			seek1_alarm = (SeekBar) findViewById(R.id.seekBar3);
			ring_alarm = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			seek1_alarm.setProgress(Vol_Alarm);
			// Here the divisor is 10, so a stored 40 applies alarm index 4 when the screen opens.
			ring_alarm.setStreamVolume(AudioManager.STREAM_ALARM, Vol_Alarm / 10, 0);// alarm
																				// vol

			seek1_alarm.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// Alarm uses a divisor of 10, e.g. progress 40 gives index 4; Done stores the
					// progress.
					ring_alarm
							.setStreamVolume(AudioManager.STREAM_ALARM,
									progress / 10,// alarm vol
									AudioManager.FLAG_PLAY_SOUND);

					Vol_Alarm = progress;
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Clears the screens above Play2 in the task and opens it; nothing is saved on this path.
	 */
	public void home(View view) {
		Intent intent = new Intent(this, Play2.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(intent);
	}

	/**
	 * Forces the tapped box on, even when the tap itself would have cleared it, then clears the
	 * other box, so the pair acts like radio buttons.
	 */
	public void cb1_clicked(View view) {
		cb1.setChecked(true);
		if (cb2.isChecked()) {
			cb2.setChecked(false);
		}
	}

	public void cb2_clicked(View view) {
		cb2.setChecked(true);
		if (cb1.isChecked()) {
			cb1.setChecked(false);
		}
	}

	/**
	 * Uses the same radio pattern for the three level boxes: the tapped one is forced on and the
	 * other two are cleared.
	 */
	public void experimental_clicked(View view) {
		exp.setChecked(true);
		if (beg.isChecked()) {
			beg.setChecked(false);
		}
		if (adv.isChecked()) {
			adv.setChecked(false);
		}

	}

	public void beginner_clicked(View view) {
		beg.setChecked(true);
		if (exp.isChecked()) {
			exp.setChecked(false);
		}
		if (adv.isChecked()) {
			adv.setChecked(false);
		}

	}

	public void advance_clicked(View view) {

		adv.setChecked(true);
		if (exp.isChecked()) {
			exp.setChecked(false);
		}
		if (beg.isChecked()) {
			beg.setChecked(false);
		}

	}

	/**
	 * Saves the three volumes, the chosen level and the chosen language, then
	 * closes the screen unless both languages are checked.
	 */
	public void Done(View view) {
		// The three bar positions are saved; onCreate reads them back.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Vol_Epro / 5,
				0);// media vol
		editor.putInt("Volume_App", Vol_Epro);
		editor.putInt("Volume_App_ring", Vol_Ring_Note);
		editor.putInt("Volume_App_alarm", Vol_Alarm);
		editor.commit();

		// conflict becomes 1 only when both language boxes are checked; a toast then shows and no
		// branch below closes the screen. The level and both languages are still written, and
		// because the US write comes last, ENGLISH US is the value kept.
		int conflict = 0;
		if (cb1.isChecked() && cb2.isChecked()) {

			Toast t = Toast.makeText(getApplicationContext(),
					"Choose One Language at a time", Toast.LENGTH_SHORT);
			t.show();
			conflict = 1;
		}

		// commit writes synchronously, so Level is stored before finish closes the screen.
		if (beg.isChecked()) {
			SharedPreferences prefs = getSharedPreferences("detail",
					MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("Level", 1);
			editor.commit();
			if (conflict == 0) {
				finish();
			}

		}
		if (exp.isChecked()) {

			SharedPreferences prefs = getSharedPreferences("detail",
					MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("Level", 2);
			editor.commit();
			if (conflict == 0) {

				finish();
			}
		}
		if (adv.isChecked()) {
			SharedPreferences prefs = getSharedPreferences("detail",
					MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("Level", 3);
			editor.commit();
			if (conflict == 0) {

				finish();
			}

		}

		if (cb1.isChecked()) {
			SharedPreferences prefs = getSharedPreferences("detail",
					MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("Language", "ENGLISH UK");
			editor.commit();
			if (conflict == 0) {

				finish();
			}
		}
		if (cb2.isChecked()) {
			SharedPreferences prefs = getSharedPreferences("detail",
					MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("Language", "ENGLISH US");
			editor.commit();
			if (conflict == 0) {

				finish();
			}
		}

		// Also covers the case where no level or language box is checked: the screen still closes
		// unless both languages are checked.
		if (cb2.isChecked() && cb1.isChecked()) {

			// do nothing

		} else {
			finish();
		}

	}

	/**
	 * Wraps one key and value in a map of its own.
	 */
	private HashMap<String, String> createRow(String key, String name) {
		HashMap<String, String> row = new HashMap<String, String>();
		row.put(key, name);
		return row;
	}

	@Override
	public void onBackPressed() {
		// Closes without storing anything, so the streams keep the volumes the bars set while the
		// stored positions stay as they were.
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.settings, menu);
		return true;
	}

}
