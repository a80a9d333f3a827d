/*
 * Shows the word stored under WORD in the "detail" preferences in an editable field, trimmed of a
 * trailing space, and speaks it in US English on request. The hint line shows only when the
 * trimmed word is empty. tst speaks at once and stores the field text back to WORD. Next stores
 * the text without leaving the screen.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class Text_to_Speech_Skipper extends Activity implements TextToSpeech.OnInitListener {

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
		setContentView(R.layout.activity_text_to__speech__skipper);

		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		word = prefs.getString("WORD", "");
		// The engine starts asynchronously; onInit ignores its status.
		tts1 = new TextToSpeech(this, this);
		ins = (TextView) findViewById(R.id.textView121);

		// When the word holds a space and ends in one, that space is dropped, e.g. "cat dog "
		// becomes "cat dog"; a single word is left as it is.
		String temp[] = word.split(" ");
		// split drops trailing empty parts, so "cat " splits into one part and keeps its space.
		if (temp.length > 1 && word.endsWith(" ")) {
			word = word.substring(0, word.length() - 1);
		}
		Speak = (ImageView) findViewById(R.id.play);
		speakButton = (ImageView) findViewById(R.id.speak);

		TextTOSPEAK = (EditText) findViewById(R.id.editText1);
		TextTOSPEAK.setText(word);
		speakButton.setVisibility(View.GONE);
		
		// The check runs after trimming, so the hint shows only when the stored word is empty.
		if (word.equals("")) {
			ins.setVisibility(View.VISIBLE);
		} else {

			ins.setVisibility(View.GONE);
		}
		
	}

	public void tst(View view) {

		text = TextTOSPEAK.getText().toString();
		tts1.setLanguage(Locale.US);
		// Speaks immediately, flushing any queued speech, then saves the text as the new WORD.
		tts1.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("WORD", text);
		editor.commit();

		while (tts1.isSpeaking()) {
		}

	}

	/**
	 * Saves the edited text only; this handler starts no other screen.
	 */
	public void Next(View view) {

		String str = TextTOSPEAK.getText().toString();
		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("WORD", str);
		editor.commit();
	}

	public void back(View view) {
	}

	@Override
	public void onInit(int status) {
	}

	@Override
	protected void onDestroy() {
		// Releases the engine created in onCreate.
		tts1.shutdown();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.text_to__speech__skipper, menu);
		return true;
	}
}
