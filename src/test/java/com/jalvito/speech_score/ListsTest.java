/*
 * Robolectric tests for the session, recording, score-zoom and challenging-word screens. Most
 * tests first seed the keys that Record_my_voice writes: Score123, Scr<N> and Actual_nums for
 * sessions; Record123, Rec<N> and Key1 for recordings; and MispronouncedText. They then drive the
 * screens and check both what is shown and what is written back. A deleted entry is the string
 * "Cant", which the lists are expected to skip.
 */
package com.jalvito.speech_score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * A score text in the "$"-separated layout the screens read: the text, its overall line, one
     * line per word with "{"-separated phones and the word score, then the ✓/- marks. cat has 2 of
     * 3 phones right, 100 * 2 / 3 = 66 by integer division, and (66 + 100 + 100) / 3 = 88 overall.
     * A zero is written " =  0 " as Record_my_voice.line does.
     */
    private static final String SCORE = "Text: cat dog sun$Overall score = 88$"
            + "cat{K = 100 {AE =  0 {T = 100 {score = 66 \ndog{D = 100 {AO = 100 {G = 100 {score = 100 \n"
            + "sun{S = 100 {AH = 100 {N = 100 {score = 100 \nOverall score = 88$cat -\ndog -\nsun ✓\nOverall score = 88";
    /**
     * The recording path of session B; no test here creates Speech1.3gp itself.
     */
    private static final String PATH = Environment.getExternalStorageDirectory() + "/Speech1.3gp";
    /**
     * Scr<N> values in the word@recording@score layout: A has no recording, and B has PATH.
     */
    private static final String A = "cat dog sun@Not Available@" + SCORE;
    private static final String B = "hello@" + PATH + "@" + SCORE;
    /**
     * Rec<N> values: the practised text, a newline, then the recording name.
     */
    private static final String R2 = "Hello\nSpeech2";
    private static final String R3 = "Good morning\nSpeech3";

    private static Activity fromPlay2(String entry, Class<?> screen) {
        Activity home = Ui.open(Play2.class);
        Ui.tap(home, entry);
        return Ui.open(Ui.started(home, screen));
    }

    /**
     * Stores scr as Scr1..ScrN with Score123 = N and counts only the non-"Cant" entries into
     * Actual_nums. For example, sessions(A, "Cant", B) gives Score123 3 and Actual_nums 2.
     */
    private static void sessions(String... scr) {
        SharedPreferences.Editor e = Ui.prefs().edit().putInt("Score123", scr.length);
        int live = 0;
        for (int i = 0; i < scr.length; i++) {
            e.putString("Scr" + (i + 1), scr[i]);
            if (!scr[i].equals("Cant")) live++;
        }
        e.putInt("Actual_nums", live).putString("Result_phoneme", "-HH AH L OW-K AE T").commit();
    }

    private static void recordings() throws Exception {
        // Rec1 is already deleted, so Record123 counts the two live recordings while Key1 lists
        // all three names.
        Ui.prefs().edit().putString("Key1", "-Speech1-Speech2-Speech3").putInt("Record123", 2)
                .putString("Rec1", "Cant").putString("Rec2", R2).putString("Rec3", R3).commit();
        // Files exist only for the live recordings, so deletions can be checked on disk.
        file("Speech2").createNewFile();
        file("Speech3").createNewFile();
    }

    private static File file(String name) {
        // mkdirs makes sure the external storage directory exists before a file is created in it.
        Environment.getExternalStorageDirectory().mkdirs();
        return new File(Environment.getExternalStorageDirectory(), name + ".3gp");
    }

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(android.R.id.list);
    }

    private static View row(Activity a, int i) {
        // Builds a fresh row view from the adapter, so clicks go to that view's own buttons rather
        // than one laid out on screen.
        return list(a).getAdapter().getView(i, null, list(a));
    }

    private static void click(Activity a, int i, int id) {
        row(a, i).findViewById(id).performClick();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void yes() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog button before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String pref(String key) {
        return Ui.prefs().getString(key, null);
    }

    private static Activity gallery(int row) {
        // Sessions are listed newest first, so row 0 is B (with a recording) and row 1 is A
        // (without).
        sessions(A, B);
        Activity board = fromPlay2("Sessions", Score_board.class);
        click(board, row, R.id.button1);
        return Ui.open(Ui.started(board, Gallery_combo.class));
    }

    private static ExpandableListView zoom(int level) {
        // Level is written before Score_zoom opens, since the adapter it uses is expected to
        // follow it.
        Ui.prefs().edit().putInt("Level", level).commit();
        return (ExpandableListView) Ui.follow(gallery(1), R.id.imageView1, Score_zoom.class).findViewById(R.id.lvExp);
    }

    private static void groups(ExpandableListView list, boolean... red) {
        for (int i = 0; i < red.length; i++) {
            // For each group, the red background 0xFFFF0000, being expanded and a title starting
            // with "-" must all agree; otherwise the header is green 0xFF009933.
            TextView h = (TextView) list.getExpandableListAdapter().getGroupView(i, false, null, list)
                    .findViewById(R.id.lblListHeader);
            assertEquals(red[i] ? 0xFFFF0000 : 0xFF009933, ((ColorDrawable) h.getBackground()).getColor());
            assertEquals(red[i], list.isGroupExpanded(i));
            assertEquals(red[i], ((String) list.getExpandableListAdapter().getGroup(i)).startsWith("-"));
        }
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Passes group 1's view back as the recycled view for group 0, and textView42 must still
        // be visible.
        View reused = adapter.getGroupView(0, false, adapter.getGroupView(1, false, null, list), list);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.textView42).getVisibility());
    }

    /** Score_board lists sessions newest first, skipping deleted ones; none gives the dialog. */
    @Test
    public void sessionsListNewestFirstOrNoSessionDialog() {
        fromPlay2("Sessions", Score_board.class);
        assertEquals("No Session Found", shadowOf(dialog()).getMessage().toString());
        // The "Cant" in the middle is skipped, and the two live sessions come out as B then A.
        sessions(A, "Cant", B);
        assertEquals(Arrays.asList(B, A), Ui.rows(list(fromPlay2("Sessions", Score_board.class)), R.id.score));
    }

    /** A row's check toggles it in SelectedCheck; sel selects every row, desel clears them. */
    @Test
    public void sessionCheckSelectAllAndClearAll() {
        sessions(A, B);
        Activity board = fromPlay2("Sessions", Score_board.class);
        click(board, 0, R.id.checkBox1);
        // Each check appends "#" and the row's session text; a second click removes it again,
        // leaving an empty string.
        assertEquals("#" + B, pref("SelectedCheck"));
        click(board, 0, R.id.checkBox1);
        assertEquals("", pref("SelectedCheck"));
        board.findViewById(R.id.selectall).performClick();
        // Selecting all adds the rows in list order, so B precedes A.
        assertEquals("#" + B + "#" + A, pref("SelectedCheck"));
        board = Ui.open(Ui.started(board, Score_board.class));
        assertTrue(((CheckBox) row(board, 1).findViewById(R.id.checkBox1)).isChecked());
        assertEquals(View.GONE, board.findViewById(R.id.selectall).getVisibility());
        board.findViewById(R.id.deselectall).performClick();
        // Clearing removes the key itself rather than leaving an empty string.
        assertNull(pref("SelectedCheck"));
        board = Ui.open(Ui.started(board, Score_board.class));
        assertFalse(((CheckBox) row(board, 1).findViewById(R.id.checkBox1)).isChecked());
    }

    /** del deletes the checked sessions, or says "No item selected". */
    @Test
    public void sessionDeleteSelectedOrNone() {
        sessions(A, B);
        Activity board = fromPlay2("Sessions", Score_board.class);
        // With nothing checked, the screen's delete button only shows a toast.
        board.findViewById(R.id.button1).performClick();
        assertEquals("No item selected", ShadowToast.getTextOfLatestToast());
        click(board, 0, R.id.checkBox1);
        board.findViewById(R.id.button1).performClick();
        // Row 0 is B, stored as Scr2, which becomes "Cant" while Actual_nums drops from 2 to 1.
        assertEquals("Cant", pref("Scr2"));
        assertEquals(1, Ui.prefs().getInt("Actual_nums", 0));
        assertEquals(Arrays.asList(A), Ui.rows(list(Ui.open(Ui.started(board, Score_board.class))), R.id.score));
    }

    /** A row's open starts Gallery_combo with its record and score; its delete YES drops that row. */
    @Test
    public void sessionRowOpenAndDelete() {
        sessions(A, B);
        Activity board = fromPlay2("Sessions", Score_board.class);
        click(board, 0, R.id.button1);
        Intent open = Ui.started(board, Gallery_combo.class);
        // The record extra is the path between the two "@" signs, and the score extra is
        // everything after the second one.
        assertEquals(PATH, open.getStringExtra("record"));
        assertEquals(SCORE, open.getStringExtra("score"));
        // Row 1 is A, stored as Scr1.
        click(board, 1, R.id.button2);
        yes();
        assertEquals("Cant", pref("Scr1"));
        assertEquals(1, Ui.prefs().getInt("Actual_nums", 0));
        assertEquals(Arrays.asList(B), Ui.rows(list(Ui.open(Ui.started(board, Score_board.class))), R.id.score));
    }

    /** Gallery_combo opens Score_zoom and Record_zoom, or says there is no recording; back returns. */
    @Test
    public void galleryScoreRecordingAndBack() {
        Activity g = gallery(1);
        g.findViewById(R.id.imageView2).performClick();
        // A's recording path is "Not Available", so the recording button only shows a toast and
        // starts nothing.
        assertEquals("No Recordings availble for this session", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(g).getNextStartedActivity());
        g.findViewById(R.id.imageView1).performClick();
        assertEquals(SCORE, Ui.started(g, Score_zoom.class).getStringExtra("s13"));
        Ui.tap(g, "Back");
        Ui.started(g, Score_board.class);
        g = gallery(0);
        g.findViewById(R.id.imageView2).performClick();
        assertEquals(PATH, Ui.started(g, Record_zoom.class).getStringExtra("s13"));
        g.onBackPressed();
        Ui.started(g, Score_board.class);
    }

    /** Score_zoom at Level 1 shows the headers, a red open group for a zero phone; a phone opens its video. */
    @Test
    public void scoreZoomMarksZeroPhonesAndOpensPhone() {
        ExpandableListView list = zoom(1);
        Activity zoom = (Activity) list.getContext();
        // Level 1 shows the text line and the overall line joined by a newline.
        assertEquals("Text: cat dog sun\nOverall score = 88",
                ((TextView) zoom.findViewById(R.id.textView1)).getText().toString());
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertTrue(adapter instanceof ExpandableListAdapter_Result_Summary_beg);
        assertEquals(3, adapter.getGroupCount());
        assertEquals("cat", ((TextView) adapter.getGroupView(0, true, null, list)
                .findViewById(R.id.lblListHeader)).getText().toString());
        // Only cat has a zero phone (AE), so only group 0 is red and expanded.
        groups(list, true, false, false);
        Ui.tapChild(list, 0, 1);
        // Child 1 of cat is the AE line, and only the phone name reaches WebView_image.
        assertEquals("AE", Ui.started(zoom, WebView_image.class).getStringExtra("s13"));
    }

    /** The adapter follows Level, and at Level 3 a word marked "-" is red and open too. */
    @Test
    public void scoreZoomFollowsLevel() {
        ExpandableListView list = zoom(2);
        assertTrue(list.getExpandableListAdapter() instanceof ExpandableListAdapter_Result_Summary);
        // Level 2 marks the same group as Level 1.
        groups(list, true, false, false);
        list = zoom(3);
        assertTrue(list.getExpandableListAdapter() instanceof ExpandableListAdapter_Result_Summary_adv);
        // At Level 3 dog is red as well: all its phones score 100, but its mark is "-".
        groups(list, true, true, false);
    }

    /** A word said twice keeps each group's own phones. */
    @Test
    public void scoreZoomRepeatedWord() {
        String score = "Text: the sun the$Overall score = 92$the{DH = 100 {AH = 50 {score = 75 \n"
                + "sun{S = 100 {AH = 100 {N = 100 {score = 100 \nthe{DH = 100 {AH = 100 {score = 100 \n"
                + "Overall score = 92$the ✓\nsun ✓\nthe ✓\nOverall score = 92";
        sessions("the sun the@Not Available@" + score);
        Activity board = fromPlay2("Sessions", Score_board.class);
        click(board, 0, R.id.button1);
        ExpandableListView list = (ExpandableListView) Ui.follow(Ui.open(Ui.started(board, Gallery_combo.class)),
                R.id.imageView1, Score_zoom.class).findViewById(R.id.lvExp);
        // Both "the" groups hold an AH line. Group 0 must keep its own 50 and group 2 its own 100,
        // each child text ending in the space after the number.
        assertEquals("AH = 50 ", list.getExpandableListAdapter().getChild(0, 1));
        assertEquals("AH = 100 ", list.getExpandableListAdapter().getChild(2, 1));
    }

    /** Records lists the live recordings and play opens Record_zoom; none gives the dialog. */
    @Test
    public void recordsListOrNoRecordingsDialog() throws Exception {
        fromPlay2("Recordings", Records.class);
        assertEquals("No Recordings Found", shadowOf(dialog()).getMessage().toString());
        recordings();
        Activity records = fromPlay2("Recordings", Records.class);
        // Rec1 is "Cant", so the rows start with Rec2, and each row shows the whole stored value,
        // newline included.
        assertEquals(Arrays.asList(R2, R3), Ui.rows(list(records), R.id.textView1));
        click(records, 0, R.id.button1);
        Ui.started(records, Record_zoom.class);
    }

    /** A row's delete YES marks it "Cant", lowers Record123 and deletes its file. */
    @Test
    public void recordRowDelete() throws Exception {
        recordings();
        Activity records = fromPlay2("Recordings", Records.class);
        // Row 1 is R3: deleting it marks Rec3, lowers Record123 from 2 to 1 and removes
        // Speech3.3gp, while Speech2.3gp stays.
        click(records, 1, R.id.button2);
        yes();
        assertEquals("Cant", pref("Rec3"));
        assertEquals(1, Ui.prefs().getInt("Record123", 0));
        assertFalse(file("Speech3").exists());
        assertTrue(file("Speech2").exists());
        assertEquals(Arrays.asList(R2), Ui.rows(list(Ui.open(Ui.started(records, Records.class))), R.id.textView1));
    }

    /** Check plus del deletes the checked recordings, or says "No item selected". */
    @Test
    public void recordDeleteSelectedOrNone() throws Exception {
        recordings();
        Activity records = fromPlay2("Recordings", Records.class);
        records.findViewById(R.id.button1).performClick();
        assertEquals("No item selected", ShadowToast.getTextOfLatestToast());
        click(records, 1, R.id.checkBox1);
        records.findViewById(R.id.button1).performClick();
        assertEquals("Cant", pref("Rec3"));
        // The unchecked Rec2 keeps its value.
        assertEquals(R2, pref("Rec2"));
        assertEquals(1, Ui.prefs().getInt("Record123", 0));
        assertEquals(Arrays.asList(R2), Ui.rows(list(Ui.open(Ui.started(records, Records.class))), R.id.textView1));
    }

    /** Record_zoom gives its VideoView the recording's URI and starts it. */
    @Test
    public void recordZoomPlaysRecording() {
        Activity g = gallery(0);
        Activity zoom = Ui.follow(g, R.id.imageView2, Record_zoom.class);
        ShadowVideoView video = shadowOf((VideoView) zoom.findViewById(R.id.videoView1));
        // The URI string is the plain file path, and the video is already started.
        assertEquals(PATH, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    /** Challenging words counted, most frequent first; a tap practises one; delete clears them or finds none. */
    @Test
    public void challengingWords() {
        Ui.prefs().edit().putString("MispronouncedText", "$cat$dog$cat$sun$cat$dog").commit();
        Mispronounce hard = Ui.open(Mispronounce.class);
        // Rows are "(count)word", sorted by count with the highest first: the "$"-separated
        // MispronouncedText gives cat 3, dog 2 and sun 1.
        assertEquals(Arrays.asList("(3)cat", "(2)dog", "(1)sun"), Ui.rows(hard.getListView(), R.id.lblListItem));
        Ui.tapRow(hard.getListView(), 1);
        Ui.started(hard, Record_my_voice.class);
        // Row 1 is dog, which the tap stores as WORD.
        assertEquals("dog", pref("WORD"));
        Ui.tap(hard, "Delete");
        yes();
        // Confirming Delete removes the key, so deleting again with nothing stored gives the toast
        // below.
        assertNull(pref("MispronouncedText"));
        Ui.tap(Ui.open(Mispronounce.class), "Delete");
        assertEquals("No Item Available", ShadowToast.getTextOfLatestToast());
    }
}
