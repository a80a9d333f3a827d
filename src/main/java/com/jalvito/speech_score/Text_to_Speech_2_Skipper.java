/*
 * Lets the user edit the word stored under WORD in the "detail" preferences, hear it in UK
 * English, and move on to a recording screen chosen by the saved Language. The field starts with
 * the stored word, and a hint line shows only when that word is empty. tts and Next both write the
 * current text back to WORD, so the next screen sees the edited word. The two home handlers return
 * to Play2, and settings just closes this screen.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class Text_to_Speech_2_Skipper extends Activity implements TextToSpeech.OnInitListener {

	EditText TextTOSPEAK;
	TextToSpeech tts1;
	String text;
	ImageView Speak;
	String text_input;
	String s1, word;
	ImageView speakButton;
	TextView ins;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text_to__speech_2__skipper);

		// The engine starts asynchronously; onInit ignores its status.
		tts1 = new TextToSpeech(this, this);
		Speak = (ImageView) findViewById(R.id.play);
		ins = (TextView) findViewById(R.id.textView121);
		speakButton = (ImageView) findViewById(R.id.speak);

		TextTOSPEAK = (EditText) findViewById(R.id.editText1);
		SharedPreferences prefs1 = getSharedPreferences("detail", MODE_PRIVATE);

		word = prefs1.getString("WORD", "");
		speakButton.setVisibility(View.GONE);
		TextTOSPEAK.setText(word);

		// The read default is an empty string, so the hint shows when no word has ever been stored
		// as well as when an empty one was.
		if (word.equals("")) {
			ins.setVisibility(View.VISIBLE);
		} else {

			ins.setVisibility(View.GONE);
		}

		TextView tv1 = (TextView) findViewById(R.id.header);
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"helvetica-neue1.ttf");
		tv1.setTypeface(myTypeface);
		tv1.setText("Text");

	}

	/**
	 * Speaks at once with no delay, flushing any queued speech, and then stores the field text as
	 * WORD.
	 */
	public void tts(View view) {
		text = TextTOSPEAK.getText().toString();
		tts1.setLanguage(Locale.UK);
		tts1.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("WORD", text);
		editor.commit();

		while (tts1.isSpeaking()) {
		}

	}

	public void Next(View view) {

		String str = TextTOSPEAK.getText().toString();
		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("WORD", str);
		editor.commit();

		// An empty default covers a Language never saved. US or empty opens Record_my_voice, UK
		// opens Record_my_voice_2, and any other value opens nothing, though the text above is
		// still saved.
		String lang = prefs.getString("Language", "");
		if (lang.equals("ENGLISH US")) {
			Intent x = new Intent(this, Record_my_voice.class);
			startActivity(x);
		}
		if (lang.equals("ENGLISH UK")) {
			Intent x = new Intent(this, Record_my_voice_2.class);
			startActivity(x);
		}
		if (lang.equals("")) {
			Intent x = new Intent(this, Record_my_voice.class);
			startActivity(x);
		}
	}

	public void back(View view) {
	}

	@Override
	public void onInit(int status) {
	}

	@Override
	protected void onDestroy() {
		tts1.shutdown();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.text_to__speech_2__skipper, menu);
		return true;
	}

	/**
	 * Returns to the Play2 screen.
	 */
	public void home(View view) {
		Intent intent = new Intent(this, Play2.class);
		// CLEAR_TOP removes the screens above an existing Play2, and this screen is finished
		// before the start call.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(intent);
	}

	/**
	 * Returns to the Play2 screen.
	 */
	public void home_Skipper(View view) {
		Intent intent = new Intent(this, Play2.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(intent);

	}

	/**
	 * Closes only this screen and returns to whatever started it.
	 */
	public void settings(View view) {
		finish();
	}

}
