/*
 * Robolectric tests of the word and sentence lists and their purchase locks. They check which
 * activity each tab loads, which recorder a tapped item starts for the saved language, and how the
 * billing answer changes the LOCK_WORD and LOCK_SENTENCE preferences. The store's paid flag is
 * static state that one test sets, so an @After hook sets it back to unpaid after every test.
 */
package com.jalvito.speech_score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.android.vending.billing.StoreBilling;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabShadows.Host.class, RealTabShadows.Spec.class, RealTabShadows.Activity.class,
        RealTabShadows.SandboxAuthority.class})
public class PurchaseTest {

    @After
    public void unpaid() {
        StoreBilling.setPaid(false);
    }

    /** The word and sentence tabs run their two lists. */
    @Test
    public void tabsRunBothLists() {
        // The Words tab is reached through Play2's texts button and Choice_Text, while sentences
        // go straight from Play2's sentences button to Sentence_switch.
        Activity choice = Ui.follow(Ui.open(Play2.class), R.id.texts, Play_Eproscore.class);
        Activity words = Ui.tab(Ui.follow(choice, R.id.sfl, Choice_Text.class), "Words");
        assertTrue(Ui.tab(words, "Original") instanceof Expandable_Word_List);
        assertTrue(Ui.tab(words, "Purchased") instanceof Buy_Premium_Words);

        Activity sentences = Ui.follow(Ui.open(Play2.class), R.id.sentences, Sentence_switch.class);
        assertTrue(Ui.tab(sentences, "Original") instanceof Expandable_sen);
        assertTrue(Ui.tab(sentences, "Purchased") instanceof Buy_premium_sent);
    }

    /** A tap on an original word practises it with the recorder of the Language. */
    @Test
    public void originalWordOpensTheRecorderOfTheLanguage() {
        Expandable_Word_List list = Ui.open(Expandable_Word_List.class);
        // Group 0 is expected to be headed "A", and its first child is the word the tap should
        // store.
        assertEquals("A", list.listDataHeader.get(0));
        String word = list.listDataChild.get("A").get(0);
        Ui.tapChild(list.findViewById(R.id.lvExp), 0, 0);
        Ui.started(list, Record_my_voice.class);
        // With no Language saved, the tap opens the US recorder Record_my_voice and WORD holds the
        // tapped child.
        assertEquals(word, Ui.prefs().getString("WORD", ""));

        // commit writes synchronously, so the second tap already sees ENGLISH UK and must open
        // Record_my_voice_2 instead.
        Ui.prefs().edit().putString("Language", "ENGLISH UK").commit();
        Ui.tapChild(list.findViewById(R.id.lvExp), 0, 0);
        Ui.started(list, Record_my_voice_2.class);
    }

    /** Locked sentences ask to be bought; the store answers unpaid and the lock stays. */
    @Test
    public void unpaidPurchaseKeepsTheLock() {
        Buy_premium_sent sentences = Ui.open(Buy_premium_sent.class);
        // While the lock is in place, a row tap only shows the purchase toast.
        Ui.tapRow(sentences.getListView(), 0);
        assertEquals("Please Buy the Sentences to Use them", ShadowToast.getTextOfLatestToast());
        Activity buy = Ui.follow(sentences, R.id.purchase, Buy_words.class);
        assertFalse(buy.isFinishing());
        // An unpaid store answer leaves Buy_words open and showing its failure message.
        assertEquals("The purchase did not complete", text(buy));
        // Because the default is true, this also passes when the key is absent; it fails only if a
        // false was stored.
        assertTrue(Ui.prefs().getBoolean("LOCK_SENTENCE", true));

        Activity words = Ui.open(Buy_Premium_Words.class);
        Ui.follow(words, R.id.purchase, Buy_words.class);
        assertTrue(Ui.prefs().getBoolean("LOCK_WORD", true));
    }

    // Reads the first child of the activity's content frame as a TextView; any other kind of view
    // there would throw ClassCastException.
    private static String text(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
                .getText().toString();
    }

    /** A completed purchase opens the lock it was opened for; the lists then practise. */
    @Test
    public void paidPurchaseOpensItsLock() {
        StoreBilling.setPaid(true);
        Buy_premium_sent sentences = Ui.open(Buy_premium_sent.class);
        assertTrue(Ui.follow(sentences, R.id.purchase, Buy_words.class).isFinishing());
        // The default true means a false here can only be a stored value, so buying sentences
        // cleared the sentence lock and left the word lock alone.
        assertFalse(Ui.prefs().getBoolean("LOCK_SENTENCE", true));
        assertTrue(Ui.prefs().getBoolean("LOCK_WORD", true));
        // The list is reopened after the purchase, and a row tap now starts the recorder with that
        // row's item as WORD.
        ListView rows = Ui.open(Buy_premium_sent.class).getListView();
        Ui.tapRow(rows, 0);
        Ui.started((Activity) rows.getContext(), Record_my_voice.class);
        assertEquals(rows.getItemAtPosition(0), Ui.prefs().getString("WORD", ""));

        Buy_Premium_Words words = Ui.open(Buy_Premium_Words.class);
        assertTrue(Ui.follow(words, R.id.purchase, Buy_words.class).isFinishing());
        assertFalse(Ui.prefs().getBoolean("LOCK_WORD", true));
        Ui.tapChild(words.expListView, 0, 0);
        Ui.started(words, Record_my_voice.class);
        String first = words.listDataChild.get(words.listDataHeader.get(0)).get(0);
        // The stored WORD is the first child without its last character, so a 6-character child is
        // expected as its first 5.
        assertEquals(first.substring(0, first.length() - 1), Ui.prefs().getString("WORD", ""));
    }
}
