package com.jalvito.speech_score;

/**
 * UK English version of Record_my_voice; the only difference is the recogniser's language.
 */
public class Record_my_voice_2 extends Record_my_voice {

	public Record_my_voice_2() {
		// Set in the constructor so it is already in place when score() builds the request.
		lang_code = "en-GB";
	}
}
