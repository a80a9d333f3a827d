package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The recorder for WORD: records the user saying it, asks the speech recogniser what was said,
 * scores each word and sound (phone) against the pronunciation dictionary, saves the session for
 * Score_board and opens Score_zoom. Record_my_voice_2 is the same for a UK voice.
 */
public class Record_my_voice extends Activity {

	/** Language asked of the recogniser; Record_my_voice_2 asks for "en-GB". */
	String lang_code = "en-US";
	/**
	 * Read once in onCreate; changing WORD later does not change what this screen scores.
	 */
	String word;
	/** Path of the recording made on this screen, or "Not Available". */
	String recordPath = "Not Available";
	String recordName, recordFile;
	/**
	 * Non-null exactly while a recording runs; record() uses it to tell start from stop.
	 */
	MediaRecorder recorder;
	Button recordButton;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record_my_voice);
		prefs = getSharedPreferences("detail", MODE_PRIVATE);
		// Empty when no word is stored; words("") then gives no expected words and the overall
		// score is 0.
		word = prefs.getString("WORD", "");
		((TextView) findViewById(R.id.word)).setText(word);
		recordButton = (Button) findViewById(R.id.record);
	}

	/**
	 * Stores word as WORD and opens the recorder for the stored Language: Record_my_voice_2 for
	 * ENGLISH UK, Record_my_voice otherwise.
	 */
	static void practise(Activity from, String word) {
		// commit writes before the new screen starts, so its onCreate reads this WORD.
		SharedPreferences prefs = from.getSharedPreferences("detail", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("WORD", word);
		editor.commit();
		// An unset Language opens the US recorder.
		if (prefs.getString("Language", "").equals("ENGLISH UK")) {
			from.startActivity(new Intent(from, Record_my_voice_2.class));
		} else {
			from.startActivity(new Intent(from, Record_my_voice.class));
		}
	}

	/** The lines of an asset file. */
	static List<String> assetLines(Context context, String file) {
		List<String> lines = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(file)));
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
			reader.close();
		} catch (IOException e) {
			// A missing file gives the lines read so far, possibly none; the result is never null.
			e.printStackTrace();
		}
		return lines;
	}

	/**
	 * Starts recording to <external storage>/<name>.3gp; the next tap stops it and adds the
	 * recording to Records: Rec<N> (the first N not yet used), Record123 and Key1.
	 */
	public void record(View v) {
		if (recorder == null) {
			// The timestamp keeps each recording's name and file distinct.
			recordName = "Speech" + System.currentTimeMillis();
			recordFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + recordName + ".3gp";
			recorder = new MediaRecorder();
			// MediaRecorder needs this order: source, then output format, then file and encoder,
			// then prepare and start; another order throws IllegalStateException.
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			recorder.setOutputFile(recordFile);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			try {
				recorder.prepare();
			} catch (IOException e) {
				e.printStackTrace();
			}
			recorder.start();
			recordButton.setText("Stop");
		} else {
			recorder.stop();
			recorder.release();
			// Back to null so the next tap starts a new recording.
			recorder = null;
			recordButton.setText("Record");
			// Only a stopped recording becomes recordPath, which later sessions on this screen
			// store.
			recordPath = recordFile;

			int n = 1;
			// Scans Rec1, Rec2, ... for the first unset or empty slot: with Rec1 and Rec2 set, n
			// is 3. A deleted slot holding "Cant" is not empty and is not reused.
			while (!prefs.getString("Rec" + n, "").equals("")) {
				n++;
			}
			SharedPreferences.Editor editor = prefs.edit();
			// Word, newline, then the file name without directory or ".3gp", as Records lists it.
			editor.putString("Rec" + n, word + "\n" + recordName);
			// Counts live recordings, not slots; deleting one lowers it while its slot stays
			// taken.
			editor.putInt("Record123", prefs.getInt("Record123", 0) + 1);
			// Grows by "-name" per recording, e.g. "-Speech1-Speech2".
			editor.putString("Key1", prefs.getString("Key1", "") + "-" + recordName);
			editor.commit();
			Toast.makeText(getApplicationContext(), "Recording saved", Toast.LENGTH_SHORT).show();
		}
	}

	/** Asks the platform's speech recogniser what the user says. */
	public void score(View v) {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang_code);
		startActivityForResult(intent, 1);
	}

	/** The words of a text, lower case, without punctuation. */
	static String[] words(String text) {
		// Anything but a to z, apostrophe and space becomes a space, so "Don't stop!" gives
		// ["don't", "stop"]; digits and accented letters are dropped too.
		String plain = text.toLowerCase(Locale.US).replaceAll("[^a-z' ]", " ").trim();
		// An empty or all-punctuation text gives an empty array, not [""].
		return plain.equals("") ? new String[0] : plain.split(" +");
	}

	/** One result line: " =  0 " for a zero, so that Score_zoom can find it. */
	static String line(String name, int score) {
		// line("AE", 0) gives "AE =  0 " and line("K", 100) gives "K = 100 ".
		return name + " = " + (score == 0 ? " 0" : String.valueOf(score)) + " ";
	}

	/**
	 * Scores WORD against what the recogniser heard and saves the session: Score123, Scr<N>,
	 * Actual_nums, Result_phoneme and MispronouncedText. Then shows it in Score_zoom.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed recognition saves nothing and counts nothing.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		// Only the recogniser's top result is scored.
		String said = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);

		HashMap<String, String[]> dictionary = new HashMap<String, String[]>();
		for (String entry : assetLines(this, "cmudict.txt")) {
			// Each line is a word, then its phones, split on single spaces; the key is kept as
			// written, so it must be lower case to match words(). A later line for the same word
			// replaces an earlier one.
			String[] parts = entry.split(" ");
			dictionary.put(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		}

		String[] expected = words(word);
		String[] heard = words(said);
		String lines = "", marks = "", phonemes = "", mispronounced = "";
		int total = 0;
		for (int i = 0; i < expected.length; i++) {
			String w = expected[i];
			// Words are matched by position only, so one extra or missing heard word shifts every
			// later comparison; a heard text that runs out compares as "".
			String h = i < heard.length ? heard[i] : "";
			String[] phones = dictionary.get(w);
			int score;
			lines = lines + w;
			if (phones == null) {
				// A word the dictionary lacks is right or wrong as a whole.
				score = w.equals(h) ? 100 : 0;
				phonemes = phonemes + " " + w;
			} else {
				// A different heard word is compared phone by phone at the same index using its
				// own dictionary phones; an unknown heard word scores every phone 0.
				String[] heardPhones = w.equals(h) ? phones : dictionary.get(h);
				int right = 0;
				for (int j = 0; j < phones.length; j++) {
					boolean same = heardPhones != null && j < heardPhones.length && heardPhones[j].equals(phones[j]);
					if (same) {
						right++;
					}
					lines = lines + "{" + line(phones[j], same ? 100 : 0);
					phonemes = phonemes + " " + phones[j];
				}
				// Integer division truncates: 2 of 3 phones right gives 66, not 67.
				score = 100 * right / phones.length;
			}
			lines = lines + "{" + line("score", score) + "\n";
			// Only a full 100 is marked with a tick.
			marks = marks + w + (score == 100 ? " ✓" : " -") + "\n";
			if (score < 100) {
				// Each word under 100 is appended as "$word", repeats kept, so the same word can
				// be counted more than once.
				mispronounced = mispronounced + "$" + w;
			}
			total += score;
		}
		// Truncated mean of the word scores: (66 + 100 + 100) / 3 = 88.
		int overall = expected.length == 0 ? 0 : total / expected.length;
		lines = lines + "Overall score = " + overall;
		// Fields are joined by "$": the text, what was said, the per-word lines, then the marks.
		String s13 = "Text: " + word + "$You said: " + said + "$" + lines + "$" + marks + "Overall score = " + overall;

		// Score123 is the last slot used and is never lowered here; sessions go to Scr1, Scr2, ...
		int n = prefs.getInt("Score123", 0) + 1;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("Score123", n);
		// The session is word, recordPath and s13 joined by "@".
		editor.putString("Scr" + n, word + "@" + recordPath + "@" + s13);
		// Counts live sessions, unlike Score123; deleting a session lowers it.
		editor.putInt("Actual_nums", prefs.getInt("Actual_nums", 0) + 1);
		// Each session's phones are appended after "-", e.g. "-HH AH L OW-K AE T".
		editor.putString("Result_phoneme", prefs.getString("Result_phoneme", "") + "-" + phonemes.trim());
		editor.putString("MispronouncedText", prefs.getString("MispronouncedText", "") + mispronounced);
		editor.commit();

		Intent x = new Intent(this, Score_zoom.class);
		x.putExtra("s13", s13);
		startActivity(x);
	}

	public void home(View v) {
		Intent intent = new Intent(this, Play2.class);
		// Clears the screens above Play2 in the task instead of stacking another copy on them.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(intent);
	}
}
