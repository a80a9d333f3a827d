/*
 * Robolectric tests of the screens reached from Play2: texts, typed text to speech, premium words,
 * settings, language choice and the rate prompt. Each test opens a screen through Play2 or a
 * helper and acts on its views. It then checks the activity that was started, what text-to-speech
 * last spoke, or what was written to shared preferences. Screens here pass text and settings on
 * through preferences such as WORD, Language, Level, Volume_App and OC, so a test seeds them
 * before opening a screen whenever a starting value matters.
 */
package com.jalvito.speech_score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabShadows.Host.class, RealTabShadows.Spec.class,
        RealTabShadows.Activity.class, RealTabShadows.SandboxAuthority.class})
public class ScreensTest {

    // Reaches a screen from Play2 by the label of its entry.
    private static Activity fromPlay2(String entry, Class<?> screen) {
        Play2 home = Ui.open(Play2.class);
        Ui.tap(home, entry);
        return Ui.open(Ui.started(home, screen));
    }

    // Returns null for a missing key, so an assertion can tell an unset preference from an empty
    // one.
    private static String pref(String key) {
        return Ui.prefs().getString(key, null);
    }

    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.editText1)).setText(text);
    }

    // Robolectric records the last text passed to speak; null means nothing has been spoken yet.
    private static String spoken(TextToSpeech tts) {
        return shadowOf(tts).getLastSpokenText();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** sfl opens Choice_Text; ens clears WORD and opens Text_to_Speech_2_Skipper. */
    @Test
    public void textsOpensListAndTyping() {
        // WORD is seeded first, so an empty value at the end shows that ens cleared it rather than
        // never set it.
        Ui.prefs().edit().putString("WORD", "old").commit();
        Activity texts = fromPlay2("Texts", Play_Eproscore.class);
        click(texts, R.id.sfl);
        Ui.started(texts, Choice_Text.class);
        click(texts, R.id.ens);
        Ui.started(texts, Text_to_Speech_2_Skipper.class);
        assertEquals("", pref("WORD"));
    }

    /** Choice_Text really starts Words_switch and Mispronounce in its tabs. */
    @Test
    public void choiceTextStartsBothTabs() {
        Activity texts = fromPlay2("Texts", Play_Eproscore.class);
        TabActivity list = (TabActivity) Ui.follow(texts, R.id.sfl, Choice_Text.class);
        assertTrue(Ui.tab(list, "Words") instanceof Words_switch);
        // The second tab's view is clicked so that tab is the current one before the Mispronounce
        // tab is checked.
        list.getTabWidget().getChildTabViewAt(1).performClick();
        assertTrue(Ui.tab(list, "Mispronounce") instanceof Mispronounce);
    }

    private static Text_to_Speech_2_Skipper typing() {
        Activity texts = fromPlay2("Texts", Play_Eproscore.class);
        return (Text_to_Speech_2_Skipper) Ui.follow(texts, R.id.ens, Text_to_Speech_2_Skipper.class);
    }

    /** play speaks the edited text and stores it as WORD. */
    @Test
    public void typedTextIsSpokenAndStored() {
        Text_to_Speech_2_Skipper screen = typing();
        type(screen, "good morning");
        click(screen, R.id.play);
        assertEquals("good morning", spoken(screen.tts1));
        assertEquals("good morning", pref("WORD"));
    }

    /** Next stores WORD and opens the recorder for unset, US and UK languages. */
    @Test
    public void typedTextNextOpensRecorderForLanguage() {
        Text_to_Speech_2_Skipper screen = typing();
        type(screen, "one");
        // With Language unset the US recorder opens, the same as for ENGLISH US; only ENGLISH UK
        // picks Record_my_voice_2.
        Ui.tap(screen, "Next");
        assertEquals("one", pref("WORD"));
        Ui.started(screen, Record_my_voice.class);
        Ui.prefs().edit().putString("Language", "ENGLISH US").commit();
        Ui.tap(screen, "Next");
        Ui.started(screen, Record_my_voice.class);
        Ui.prefs().edit().putString("Language", "ENGLISH UK").commit();
        // New text is typed before the UK Next to show that WORD is rewritten on each Next.
        type(screen, "two");
        Ui.tap(screen, "Next");
        assertEquals("two", pref("WORD"));
        Ui.started(screen, Record_my_voice_2.class);
    }

    /** tst speaks the text; Save (bound to Next) stores WORD. */
    @Test
    public void speakATextSpeaksAndSaves() {
        // The seeded WORD shows that the editor starts out with the stored text.
        Ui.prefs().edit().putString("WORD", "cat dog").commit();
        Text_to_Speech_Skipper screen =
                (Text_to_Speech_Skipper) fromPlay2("Speak a text", Text_to_Speech_Skipper.class);
        assertEquals("cat dog", ((EditText) screen.findViewById(R.id.editText1)).getText().toString());
        type(screen, "hello there");
        click(screen, R.id.play);
        assertEquals("hello there", spoken(screen.tts1));
        type(screen, "bye now");
        Ui.tap(screen, "Save");
        assertEquals("bye now", pref("WORD"));
    }

    /** A premium word opens Text_to_Speech (unset) or Text_to_Speech_2 (UK), speaks after 1 s, Record opens Record_my_voice. */
    @Test
    public void premiumWordIsSpokenAfterASecond() {
        ListActivity words = (ListActivity) fromPlay2("Premium words", Premium_words.class);
        // Row 0 is expected to be "actually" and row 1 "although". With Language unset the US
        // screen Text_to_Speech opens, and once ENGLISH UK is saved Text_to_Speech_2 opens
        // instead.
        Ui.tapRow(words.getListView(), 0);
        Text_to_Speech us = (Text_to_Speech) Ui.open(Ui.started(words, Text_to_Speech.class));
        assertEquals("actually", pref("WORD"));
        speaksAfterASecond(us, us.tts1, "actually");
        Ui.prefs().edit().putString("Language", "ENGLISH UK").commit();
        Ui.tapRow(words.getListView(), 1);
        Text_to_Speech_2 uk = (Text_to_Speech_2) Ui.open(Ui.started(words, Text_to_Speech_2.class));
        speaksAfterASecond(uk, uk.tts1, "although");
    }

    private static void speaksAfterASecond(Activity screen, TextToSpeech tts, String word) {
        click(screen, R.id.play);
        // Nothing has been spoken right after play, because the speech is posted to the main
        // looper with a delay.
        assertNull(spoken(tts));
        // Advancing the paused main looper by one second runs the delayed speech.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(word, spoken(tts));
        Ui.tap(screen, "Record");
        Ui.started(screen, Record_my_voice.class);
    }

    /** Opening sets the scaled stream volumes; Done saves Language, Level and Volume_App and closes. */
    @Test
    public void settingsDoneSavesAndCloses() {
        // Volume_App_ring is seeded to 30, and opening Settings then sets music to 8, notification
        // to 6 and alarm to 4.
        Ui.prefs().edit().putInt("Volume_App_ring", 30).commit();
        Activity settings = fromPlay2("Settings", Settings.class);
        AudioManager audio = (AudioManager) settings.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        click(settings, R.id.eng_uk);
        // The advanced level box is saved as Level 3, and seek bar progress 60 is saved unchanged
        // as Volume_App.
        click(settings, R.id.levl_advance_chk);
        ((SeekBar) settings.findViewById(R.id.seekBar1)).setProgress(60);
        click(settings, R.id.done_set);
        assertEquals("ENGLISH UK", pref("Language"));
        assertEquals(3, Ui.prefs().getInt("Level", 0));
        assertEquals(60, Ui.prefs().getInt("Volume_App", 0));
        assertTrue(settings.isFinishing());
    }

    /** Done with both languages checked shows the toast and stays open. */
    @Test
    public void settingsBothLanguagesStaysOpen() {
        // Both boxes are set with setChecked(true) instead of a click, which would toggle them, so
        // both are surely checked.
        Activity settings = fromPlay2("Settings", Settings.class);
        ((CheckBox) settings.findViewById(R.id.eng_uk)).setChecked(true);
        ((CheckBox) settings.findViewById(R.id.eng_us)).setChecked(true);
        click(settings, R.id.done_set);
        assertEquals("Choose One Language at a time", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
    }

    /** Volume runs; Done saves UK or US and opens Record_my_voice_2 or Record_my_voice. */
    @Test
    public void languageDoneOpensRecorder() {
        Activity language = fromPlay2("Language", Setting_Skipper.class);
        // Volume is only tapped, to show it runs, before any language is chosen.
        Ui.tap(language, "Volume");
        chooseLanguage(language, R.id.eng_uk, "ENGLISH UK", Record_my_voice_2.class);
        // A fresh Setting_Skipper is opened for the US choice instead of reusing the first one.
        language = fromPlay2("Language", Setting_Skipper.class);
        chooseLanguage(language, R.id.eng_us, "ENGLISH US", Record_my_voice.class);
    }

    private static void chooseLanguage(Activity screen, int box, String lang, Class<?> recorder) {
        click(screen, box);
        click(screen, R.id.done_set);
        assertEquals(lang, pref("Language"));
        Ui.started(screen, recorder);
    }

    private static RateUs rateUs() {
        // OC is seeded to 4, so this opening of Play2 is the fifth and starts RateUs.
        Ui.prefs().edit().putInt("OC", 4).commit();
        return (RateUs) Ui.open(Ui.started(Ui.open(Play2.class), RateUs.class));
    }

    /** At the fifth opening, "rate 5 stars" opens the market: store page. */
    @Test
    public void rateFiveStarsOpensStore() {
        RateUs rate = rateUs();
        ListView options = (ListView) rate.findViewById(R.id.list);
        assertEquals("rate 5 stars", Ui.rows(options, R.id.textView1).get(0));
        Ui.tapRow(options, 0);
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the intent's action and its market scheme are checked.
        assertEquals("market", store.getData().getScheme());
    }

    /** "remind me later" and "no thanks" set OC to 0 and close. */
    @Test
    public void laterAndNoThanksResetCounter() {
        // Rows 1 and 2 are the two dismiss options, and each pass opens a new prompt with OC
        // seeded back to 4.
        for (int row = 1; row <= 2; row++) {
            RateUs rate = rateUs();
            ListView options = (ListView) rate.findViewById(R.id.list);
            Ui.tapRow(options, row);
            // The default -1 means the 0 must have been written.
            assertEquals(0, Ui.prefs().getInt("OC", -1));
            assertTrue(rate.isFinishing());
        }
    }
}
