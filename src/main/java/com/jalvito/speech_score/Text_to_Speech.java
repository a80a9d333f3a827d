/*
 * Loads the word stored under WORD in the shared "detail" preferences into a hidden text field and
 * reads it aloud in US English. tst speaks it after a one-second delay and writes the spoken text
 * back to WORD. back opens Record_my_voice, and onDestroy releases the speech engine.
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

public class Text_to_Speech extends Activity implements TextToSpeech.OnInitListener {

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
		setContentView(R.layout.activity_text_to__speech);

		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		word = prefs.getString("WORD", "");

		// The engine starts asynchronously and reports back to this activity's onInit, which
		// ignores the status.
		tts1 = new TextToSpeech(this, this);
		Speak = (ImageView) findViewById(R.id.play);
		speakButton = (ImageView) findViewById(R.id.speak);
		TextTOSPEAK = (EditText) findViewById(R.id.editText1);

		// The field stays hidden but still holds the text that tst speaks, so the stored WORD is
		// what gets heard.
		TextTOSPEAK.setVisibility(View.GONE);

		TextTOSPEAK.setText(word);
		speakButton.setVisibility(View.GONE);
	}

	// speaks the entered text after a short delay and stores it
	public void tst(View view) {
		Handler handler = new Handler();
		// The Handler was made on the UI thread, so this runnable runs there one second after the
		// tap; QUEUE_FLUSH drops anything still being spoken.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				text = TextTOSPEAK.getText().toString();
				tts1.setLanguage(Locale.US);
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
		// Releases the engine created in onCreate; it runs before super.onDestroy.
		tts1.shutdown();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.text_to__speech, menu);
		return true;
	}

}
