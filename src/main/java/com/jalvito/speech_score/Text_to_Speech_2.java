/*
 * Speaks the word stored under WORD in the shared "detail" preferences in UK English, holding it
 * in a hidden text field. tts speaks after a one-second delay and stores the spoken text back to
 * WORD. back opens Record_my_voice, and onDestroy releases the speech engine.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Locale;

public class Text_to_Speech_2 extends Activity implements TextToSpeech.OnInitListener {

	EditText TextTOSPEAK;
	TextToSpeech tts1;
	String text;
	ImageView Speak;
	String text_input;
	String s1, word;
	ImageView speakButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text_to__speech_2);

		// The engine starts asynchronously and reports to onInit, which does nothing with the
		// status.
		tts1 = new TextToSpeech(this, this);
		Speak = (ImageView) findViewById(R.id.play);
		speakButton = (ImageView) findViewById(R.id.speak);

		TextTOSPEAK = (EditText) findViewById(R.id.editText1);
		// The field is hidden, so the user cannot edit it, yet it carries the stored word that tts
		// speaks.
		TextTOSPEAK.setVisibility(View.GONE);

		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);

		word = prefs.getString("WORD", "");
		speakButton.setVisibility(View.GONE);

		TextTOSPEAK.setText(word);
	}

	public void tts(View view) {

		Handler handler = new Handler();
		// The runnable runs on the UI thread one second after the tap, sets UK English, and
		// flushes any queued speech before speaking.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				text = TextTOSPEAK.getText().toString();
				tts1.setLanguage(Locale.UK);
				tts1.speak(text, TextToSpeech.QUEUE_FLUSH, null);
				SharedPreferences prefs = getSharedPreferences("detail",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("WORD", text);
				editor.commit();
				while (tts1.isSpeaking()) {
				}
			}
		}, 1000L);

	}

	public void back(View view) {

		Intent x = new Intent(this, Record_my_voice.class);

		text_input = TextTOSPEAK.getText().toString();
		startActivity(x);
	}

	@Override
	public void onInit(int status) {
	}

	@Override
	protected void onDestroy() {
		// Frees the engine created in onCreate before the activity is torn down.
		tts1.shutdown();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.text_to__speech_2, menu);
		return true;
	}

}
