/*
 * Robolectric tests that drive the recorder through a recording, a faked speech-recognition answer
 * and the Score_zoom result. They then check the session, recording and mispronounced-word lists
 * that read the same shared preferences. The helpers chain: recorder sets WORD and opens the
 * screen, say answers the recogniser request that the Score tap starts, and scored goes on to the
 * Score_zoom that answer launches. group turns one Score_zoom word group into a single string, so
 * a whole row can be compared in one assertion.
 */
package com.jalvito.speech_score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabShadows.Host.class, RealTabShadows.Spec.class, RealTabShadows.Activity.class,
        RealTabShadows.SandboxAuthority.class})
public class RecorderTest {

    /** Taps Score and answers the recogniser's request with what it heard. */
    private static Intent say(Record_my_voice recorder, int result, String heard) {
        Ui.tap(recorder, "Score");
        // The Score tap must have started a speech-recognition request, and its result is sent
        // back as a one-element EXTRA_RESULTS list holding the heard text.
        Intent ask = shadowOf(recorder).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        shadowOf(recorder).receiveResult(ask, result, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList(heard))));
        // The request is returned so callers can check its extras, as the UK test does for the
        // language.
        return ask;
    }

    private static Score_zoom scored(Record_my_voice recorder, String text, String heard) {
        say(recorder, Activity.RESULT_OK, heard);
        Intent zoom = Ui.started(recorder, Score_zoom.class);
        // Only the prefix of s13 is checked: "Text: ", then the expected text, then a "$"
        // separator.
        assertTrue(zoom.getStringExtra("s13").startsWith("Text: " + text + "$"));
        return (Score_zoom) Ui.open(zoom);
    }

    private static Record_my_voice recorder(String text) {
        // WORD is committed before the screen opens, so the recorder starts with this text.
        Ui.prefs().edit().putString("WORD", text).commit();
        return Ui.open(Record_my_voice.class);
    }

    /** The header colour and the children of a word's group. */
    private static String group(Score_zoom zoom, int i) {
        ExpandableListView list = zoom.expListView;
        View header = list.getExpandableListAdapter().getGroupView(i, true, null, list);
        TextView label = header.findViewById(R.id.lblListHeader);
        // The background colour is masked with 0xFFFFFF to drop alpha, so opaque red 0xFFFF0000
        // prints as FF0000. The expanded flag and the group's child list follow it.
        return String.format("%s %06X %s %s", label.getText(),
                ((ColorDrawable) label.getBackground()).getColor() & 0xFFFFFF, list.isGroupExpanded(i),
                zoom.listDataChild.get(zoom.listDataHeader.get(i)));
    }

    /** A sentence is recorded and scored with one word wrong; every list shows the session. */
    @Test
    public void recordScoreAndListTheSession() {
        Activity tabs = Ui.follow(Ui.open(Play2.class), R.id.sentences, Sentence_switch.class);
        Expandable_sen sentences = (Expandable_sen) Ui.tab(tabs, "Original");
        Ui.tapChild(sentences.expListView, 0, 0);
        Record_my_voice recorder = (Record_my_voice) Ui.open(Ui.started(sentences, Record_my_voice.class));
        assertEquals("Do you like music?", ((TextView) recorder.findViewById(R.id.word)).getText().toString());
        // Two clicks on record leave one saved take in Rec1. The second line of Rec1 is the file
        // name, and the expected .3gp path under external storage is built from it.
        recorder.findViewById(R.id.record).performClick();
        recorder.findViewById(R.id.record).performClick();
        String name = Ui.prefs().getString("Rec1", "").split("\n")[1];
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + name + ".3gp";

        Score_zoom zoom = scored(recorder, "Do you like music?", "do you bike music");
        // Word groups follow the sentence order do, you, like, music. Group 0 was heard right, so
        // it is green and collapsed, and every phone scores 100.
        assertEquals("do 009933 false [D = 100 , UW = 100 , score = 100 ]", group(zoom, 0));
        // "like" was heard as "bike", so its L phone scores 0. The score of 66 matches the integer
        // mean (0 + 100 + 100) / 3 = 66.67, cut to 66, and the group is red and expanded.
        assertEquals("like FF0000 true [L =  0 , AY = 100 , K = 100 , score = 66 ]", group(zoom, 2));

        Activity board = Ui.follow(Ui.open(Play2.class), R.id.sessions, Score_board.class);
        ListView sessions = board.findViewById(android.R.id.list);
        // The one scored session gives one row, and its button1 leads through Gallery_combo to
        // Record_zoom with the recording's path.
        assertEquals(1, sessions.getCount());
        sessions.getAdapter().getView(0, null, sessions).findViewById(R.id.button1).performClick();
        Activity gallery = Ui.open(Ui.started(board, Gallery_combo.class));
        gallery.findViewById(R.id.imageView2).performClick();
        assertEquals(path, Ui.started(gallery, Record_zoom.class).getStringExtra("s13"));

        Activity records = Ui.follow(Ui.open(Play2.class), R.id.recordings, Records.class);
        ListView recordings = records.findViewById(android.R.id.list);
        // Each recordings row shows the text and the file name on two lines.
        assertEquals(Arrays.asList("Do you like music?\n" + name), Ui.rows(recordings, R.id.textView1));
        recordings.getAdapter().getView(0, null, recordings).findViewById(R.id.button1).performClick();
        assertEquals(path, Ui.started(records, Record_zoom.class).getStringExtra("s13"));

        Mispronounce hard = Ui.open(Mispronounce.class);
        // Only the wrongly spoken word appears in the Mispronounce list.
        assertEquals(Arrays.asList("(1)like"), Ui.rows(hard.getListView(), R.id.lblListItem));
    }

    /** An answer that is all right marks no word; a session without a recording has none to play. */
    @Test
    public void rightAnswerWithoutRecording() {
        Score_zoom zoom = scored(recorder("Do you like music?"), "Do you like music?", "do you like music");
        // All four word groups are green and collapsed when every word was heard right.
        for (int i = 0; i < 4; i++) {
            assertTrue(group(zoom, i).contains(" 009933 false "));
        }
        assertEquals("", Ui.prefs().getString("MispronouncedText", ""));

        Activity board = Ui.follow(Ui.open(Play2.class), R.id.sessions, Score_board.class);
        ListView sessions = board.findViewById(android.R.id.list);
        // This session was scored without any recording, so its gallery has no file and shows a
        // toast.
        sessions.getAdapter().getView(0, null, sessions).findViewById(R.id.button1).performClick();
        Ui.open(Ui.started(board, Gallery_combo.class)).findViewById(R.id.imageView2).performClick();
        assertEquals("No Recordings availble for this session", ShadowToast.getTextOfLatestToast());
    }

    /** A word the dictionary lacks scores as a whole, with no phone lines. */
    @Test
    public void wordMissingFromTheDictionary() {
        Score_zoom zoom = scored(recorder("zorblat dog"), "zorblat dog", "florp dog");
        // The unknown word has no phone lines, only a whole-word score of 0, and is red and
        // expanded; the known word dog is still scored phone by phone.
        assertEquals("zorblat FF0000 true [score =  0 ]", group(zoom, 0));
        assertEquals("dog 009933 false [D = 100 , AO = 100 , G = 100 , score = 100 ]", group(zoom, 1));
        // The missed word is kept in MispronouncedText with a "$" in front of it.
        assertEquals("$zorblat", Ui.prefs().getString("MispronouncedText", ""));
    }

    /** The UK recorder asks for en-GB; a cancelled recogniser saves nothing. */
    @Test
    public void ukRecorderAndCancelledAnswer() {
        Ui.prefs().edit().putString("WORD", "dog").commit();
        Record_my_voice recorder = Ui.open(Record_my_voice_2.class);
        // say has already taken the recogniser request, so a null next activity means the
        // cancelled answer started no Score_zoom.
        Intent ask = say(recorder, Activity.RESULT_CANCELED, "dog");
        assertEquals("en-GB", ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertNull(shadowOf(recorder).getNextStartedActivity());
        assertFalse(Ui.prefs().contains("Score123"));
    }

    /** A new recording takes the first free RecN, not the count of live ones. */
    @Test
    public void recordingAfterDeleteKeepsLiveEntries() {
        // Rec1 holds "Cant" instead of a text and a file name, Rec2 holds a live take, and
        // Record123 counts one live take.
        Ui.prefs().edit().putString("Rec1", "Cant").putString("Rec2", "dog\nSpeech2").putInt("Record123", 1)
                .putString("Key1", "-Speech1-Speech2").commit();
        Record_my_voice recorder = recorder("cat");
        recorder.findViewById(R.id.record).performClick();
        recorder.findViewById(R.id.record).performClick();
        // If the slot came from Record123 plus one, the new take would land on Rec2 and overwrite
        // it. Instead Rec2 must stay as set, the take goes to Rec3, and Record123 rises from 1 to
        // 2.
        assertEquals("dog\nSpeech2", Ui.prefs().getString("Rec2", ""));
        assertTrue(Ui.prefs().getString("Rec3", "").startsWith("cat\nSpeech"));
        assertEquals(2, Ui.prefs().getInt("Record123", 0));
    }
}
