/*
 * Lets the user pick UK or US English, stores the choice as "Language" in the "detail"
 * preferences, and on Done opens the recording screen for that language. The click handlers keep
 * the two checkboxes mutually exclusive, and onCreate ticks the stored language, falling back to
 * US when none is stored.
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

public class Setting_Skipper extends Activity {
	CheckBox cb1, cb2;
	ImageView b1;
	int Vol_Epro;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	private SeekBar volumeSeekbar = null;
	private AudioManager audioManager = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting__skipper);
		
		 prefs = getSharedPreferences("detail", MODE_PRIVATE);
			 editor = prefs.edit();
		String lang=prefs.getString("Language", "Lang_NA");
		
		TextView header=(TextView)findViewById(R.id.header);
		 Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "helvetica-neue1.ttf");
		    header.setTypeface(myTypeface);
		    header.setText("Settings");
		cb1 = (CheckBox) findViewById(R.id.eng_uk);
		cb2 = (CheckBox) findViewById(R.id.eng_us);
		b1 = (ImageView) findViewById(R.id.done_set);
		if(lang.equals("ENGLISH UK")) cb1.setChecked(true);
		if(lang.equals("ENGLISH US"))cb2.setChecked(true);
		if(lang.equals("Lang_NA") ) cb2.setChecked(true);
		

	}

	/**
	 * Forces this box on even if the tap unchecked it, then clears the other box, so a tap never
	 * leaves both boxes off.
	 */
	public void cb1_clicked(View v) {
				cb1.setChecked(true);
				if (cb2.isChecked())
					cb2.setChecked(false);
			}
	
		

	public void cb2_clicked(View v) {
		cb2.setChecked(true);
		if (cb1.isChecked())
			cb1.setChecked(false);

	}
	/**
	 * Re-applies the current music volume with FLAG_SHOW_UI, which shows the system volume panel
	 * without changing the level.
	 */
	public void setvol(View v)
	{
		audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		int a=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				a,
				AudioManager.FLAG_SHOW_UI);
	
	}

	/**
	 * UK opens Record_my_voice_2 and US opens Record_my_voice. With neither box ticked nothing is
	 * stored and the screen just closes.
	 */
	public void Done(View v) {
		audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		int a=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				a,
				0);
		// conflict marks both boxes checked; then only the toast shows and no recorder starts,
		// though each stored value is still written, US last.
		int conflict=0;
		if(cb1.isChecked() && cb2.isChecked())
		{
			Toast t=Toast.makeText(getApplicationContext(), "Choose One Language at a time", Toast.LENGTH_SHORT);
			t.show();
			conflict=1;
		}
		
		if (cb1.isChecked() ) {
			SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
			SharedPreferences.Editor editor1 = prefs.edit();
			editor1.putString("Language", "ENGLISH UK");
			editor1.commit();
			if(conflict==0)
			{
			
				Intent x = new Intent(this, Record_my_voice_2.class);
				x.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(x);
				finish();
			}
		}

		if (cb2.isChecked() ) {
			SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
			SharedPreferences.Editor editor1 = prefs.edit();
			editor1.putString("Language", "ENGLISH US");
			editor1.commit();
			if(conflict==0)
			{
				Intent x = new Intent(this, Record_my_voice.class);
				x.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(x);
				finish();
			}
		}

		
		
		
		// Closes the screen unless both boxes are ticked, which keeps it open for a new choice
		// after the toast; finish may already have been called above.
		if(!(cb2.isChecked()  && cb1.isChecked()))
		{
		  
		    finish();
		}
		
		

	}
	
	private HashMap<String, String> createRow(String key, String name) {
		HashMap<String, String> row = new HashMap<String, String>();
		row.put(key, name);
		return row;
	}

	public void home(View v) {
	
		
		Intent intent = new Intent(this, Play2.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		finish();
		startActivity(intent);
	
		
	}
	
	 @Override
	   public void onBackPressed() {
		
		    finish();
		  }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.setting__skipper, menu);
		return true;
	}
}
