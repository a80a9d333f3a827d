/*
 * Robolectric tests that compare the asset word and sentence lists with the screens showing them.
 * They also check the locked premium-word screen and its purchase button as the network state
 * changes, and the sound and symbol video screens down to the raw resources their VideoViews play.
 * Several tests start from Play2, so the entry leading to each screen is covered as well.
 */
package com.jalvito.speech_score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowVideoView.PAUSE;
import static org.robolectric.shadows.ShadowVideoView.START;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.VideoView;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /**
     * The nine asset files in the order Buy_Premium_Words is expected to show them: group g must
     * hold the words of FILES[g].
     */
    private static final String[] FILES = {"short_vowel.txt", "long_vowel.txt", "t_sound.txt",
        "l_sound.txt", "r_sound.txt", "th_sound.txt", "v_and_w.txt", "b_and_p.txt", "n_sounds.txt"};

    /** Expandable_sen groups sen_dictionary.txt; a tap stores WORD; gmw opens Buy_premium_sent. */
    @Test
    public void sentences() throws Exception {
        Play2 play = Ui.open(Play2.class);
        Ui.tap(play, "Sentences");
        Ui.started(play, Sentence_switch.class);
        Expandable_sen sen = Ui.open(Expandable_sen.class);
        ExpandableListAdapter adapter = sen.expListView.getExpandableListAdapter();
        String[] lines = asset("sen_dictionary.txt").split("\n");
        // Expected headers in order; index 3 is M, which the tap further down relies on.
        String groups = "DIJMST";
        assertEquals(groups.length(), adapter.getGroupCount());
        int total = 0;
        for (int g = 0; g < groups.length(); g++) {
            assertEquals(groups.substring(g, g + 1), adapter.getGroup(g));
            List<String> expected = new ArrayList<String>();
            // A line belongs to the group whose letter is its first character.
            for (String line : lines) if (line.charAt(0) == groups.charAt(g)) expected.add(line);
            assertEquals(expected, children(adapter, g));
            total += expected.size();
        }
        // With the sum equal to the line count, every line of sen_dictionary.txt must start with
        // one of the six letters.
        assertEquals(lines.length, total);
        Ui.tapChild(sen.expListView, 3, 1);
        // Group 3 is M, so its second child is expected to be this sentence.
        assertEquals("May I open the window?", Ui.prefs().getString("WORD", null));
        Ui.started(sen, Record_my_voice.class);
        sen.findViewById(R.id.gmw).performClick();
        Ui.started(sen, Buy_premium_sent.class);
    }

    /** Rows are premium_words.txt (last one clean); a tap stores WORD. */
    @Test
    public void premiumWords() throws Exception {
        ListView list = list(Premium_words.class, "Premium words");
        List<String> rows = Ui.rows(list, R.id.wli);
        // The file is trimmed and split on single spaces, so the rows must match its words one for
        // one and in order.
        assertEquals(Arrays.asList(asset("premium_words.txt").trim().split(" ")), rows);
        // The final word, at the end of the file, must carry no NUL character.
        assertFalse(rows.get(rows.size() - 1).contains("\0"));
        Ui.tapRow(list, rows.size() - 1);
        assertEquals("yacht", Ui.prefs().getString("WORD", null));
        Ui.started((Activity) list.getContext(), Text_to_Speech.class);
    }

    /** Buy_Premium_Words shows the nine files as nine groups. */
    @Test
    public void premiumWordGroups() throws Exception {
        ExpandableListAdapter adapter = Ui.open(Buy_Premium_Words.class).expListView.getExpandableListAdapter();
        assertEquals(FILES.length, adapter.getGroupCount());
        for (int g = 0; g < FILES.length; g++) {
            List<String> shown = new ArrayList<String>();
            // Children are trimmed and the file is split on any whitespace run, so only the words
            // themselves must agree.
            for (String child : children(adapter, g)) shown.add(child.trim());
            assertEquals(Arrays.asList(asset(FILES[g]).trim().split("\\s+")), shown);
        }
    }

    /** Locked, expanding hides the list; a child tap asks to buy, starts nothing. */
    @Test
    public void premiumWordsLocked() {
        Buy_Premium_Words buy = Ui.open(Buy_Premium_Words.class);
        // Before any LOCK_WORD is written, expanding is expected to hide the list, show the note
        // and leave group 2 closed.
        buy.expListView.expandGroup(2);
        assertEquals(View.GONE, buy.expListView.getVisibility());
        assertEquals(View.VISIBLE, buy.note.getVisibility());
        assertFalse(buy.expListView.isGroupExpanded(2));
        // Unlocking only around expandGroup(0) lets group 0 open, and locking again makes the
        // following child click take the locked path.
        Ui.prefs().edit().putBoolean("LOCK_WORD", false).commit();
        buy.expListView.expandGroup(0);
        Ui.prefs().edit().putBoolean("LOCK_WORD", true).commit();
        ExpandableListView list = buy.expListView;
        // The flat position of group 0's child 1 exists only because group 0 was expanded above.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 1);
        assertEquals("Please Buy the Words to Use them", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(buy).getNextStartedActivity());
    }

    /** purchase says "No network found" offline and opens Buy_words online. */
    @Test
    public void premiumWordsPurchase() {
        Buy_Premium_Words buy = Ui.open(Buy_Premium_Words.class);
        ConnectivityManager cm = (ConnectivityManager) buy.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the purchase button must only show a
        // toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        buy.imv.performClick();
        assertEquals("No network found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(buy).getNextStartedActivity());
        // A connected Wi-Fi network, after which the same click must open Buy_words.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        buy.imv.performClick();
        Ui.started(buy, Buy_words.class);
    }

    /** 39 sounds; a tap opens WebView_image with that sound. */
    @Test
    public void soundGallery() {
        ListView list = list(Video_list.class, "Sound gallery");
        List<String> rows = Ui.rows(list, R.id.textView1);
        assertEquals(39, rows.size());
        assertEquals("AA", rows.get(0));
        assertEquals("ZH", rows.get(38));
        // Tapping the TH row must pass its label as the s13 extra of the WebView_image intent.
        assertEquals("TH", video(list, "TH").getStringExtra("s13"));
    }

    /** 34 symbols; a tap opens WebView_image with that label. */
    @Test
    public void soundSymbols() {
        ListView list = list(Video_Skipper.class, "Sound symbols");
        List<String> rows = Ui.rows(list, R.id.textView1);
        assertEquals(34, rows.size());
        assertEquals("/b/", rows.get(0));
        assertEquals("/th/", video(list, "/th/").getStringExtra("s13"));
    }

    /** Both raw videos set, first plays, second paused, a touch toggles each; each symbol has its own pair. */
    @Test
    public void soundVideos() {
        checkVideos(video(list(Video_list.class, "Sound gallery"), "AA"), "aa_1", "aa_2");
        checkVideos(video(list(Video_Skipper.class, "Sound symbols"), "/th/"), "sym_th_1", "sym_th_2");
        ListView symbols = list(Video_Skipper.class, "Sound symbols");
        // Stepping by 2 visits only rows 25 and 27, whose first videos are expected to be sym_x1_1
        // and sym_x2_1, so the two neighbouring symbols do not share a pair.
        for (int row = 25; row <= 27; row += 2) {
            Ui.tapRow(symbols, row);
            Activity web = Ui.open(Ui.started((Activity) symbols.getContext(), WebView_image.class));
            assertEquals(row == 25 ? "sym_x1_1" : "sym_x2_1", raw((VideoView) web.findViewById(R.id.videoView1)));
        }
    }

    /** Every fixed id in WebView_image's URIs is a raw resource. */
    @Test
    public void videoIdsAreRaw() throws Exception {
        // The path is relative, so WebView_image.java is read from the working directory and the
        // test fails when run from elsewhere.
        String code = new String(Files.readAllBytes(
                Paths.get("src/main/java/com/jalvito/speech_score/WebView_image.java")), "UTF-8");
        // Matches ten-digit numbers between a slash and a closing double quote, the fixed ids
        // inside WebView_image's URI strings.
        Matcher m = Pattern.compile("/(\\d{10})\"").matcher(code);
        int n = 0;
        for (; m.find(); n++) {
            assertEquals("raw", RuntimeEnvironment.getApplication().getResources()
                    .getResourceTypeName(Integer.parseInt(m.group(1))));
        }
        // More than 100 matches are required, so a pattern that stopped matching cannot pass by
        // checking nothing.
        assertTrue(n > 100);
    }

    /**
     * Checks that the intent opens WebView_image with the two named raw videos, the first playing
     * and the second paused. It also checks that each touch of both views swaps the two states.
     */
    private static void checkVideos(Intent intent, String first, String second) {
        WebView_image web = (WebView_image) Ui.open(intent);
        VideoView one = (VideoView) web.findViewById(R.id.videoView1);
        VideoView two = (VideoView) web.findViewById(R.id.videoView2);
        assertEquals(first, raw(one));
        assertEquals(second, raw(two));
        states(one, START, two, PAUSE);
        touch(one, two);
        states(one, PAUSE, two, START);
        touch(one, two);
        states(one, START, two, PAUSE);
    }

    private static void states(VideoView one, int a, VideoView two, int b) {
        assertEquals(a, shadowOf(one).getCurrentVideoState());
        assertEquals(b, shadowOf(two).getCurrentVideoState());
    }

    /**
     * Reads the video URI set on the view and requires the android.resource scheme. It takes the
     * last path segment as a resource id, checks that the id is a raw resource and returns its
     * entry name.
     */
    private static String raw(VideoView view) {
        Uri uri = Uri.parse(shadowOf(view).getVideoURIString());
        assertEquals("android.resource", uri.getScheme());
        int id = Integer.parseInt(uri.getLastPathSegment());
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("raw", res.getResourceTypeName(id));
        return res.getResourceEntryName(id);
    }

    private static void touch(View... views) {
        // One ACTION_DOWN at (1, 1), with zero times and meta state, goes to each view in turn.
        for (View v : views) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /**
     * The Class bound limits screen to ListActivity subclasses, which the cast of the opened
     * activity needs.
     */
    private static ListView list(Class<? extends ListActivity> screen, String entry) {
        Play2 play = Ui.open(Play2.class);
        Ui.tap(play, entry);
        return ((ListActivity) Ui.open(Ui.started(play, screen))).getListView();
    }

    private static Intent video(ListView list, String label) {
        // indexOf gives -1 for a label that is not among the rows.
        Ui.tapRow(list, Ui.rows(list, R.id.textView1).indexOf(label));
        return Ui.started((Activity) list.getContext(), WebView_image.class);
    }

    private static List<String> children(ExpandableListAdapter adapter, int group) {
        List<String> out = new ArrayList<String>();
        // Children are collected in the adapter's order, so comparisons with asset order also
        // check order.
        for (int c = 0; c < adapter.getChildrenCount(group); c++) out.add((String) adapter.getChild(group, c));
        return out;
    }

    private static String asset(String name) throws Exception {
        // try-with-resources closes the stream; the whole asset is decoded as UTF-8.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
