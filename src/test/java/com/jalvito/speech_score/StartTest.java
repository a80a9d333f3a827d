/*
 * Checks the launcher screen Play2: each entry must start and set up its paired screen, and each
 * opening must raise the "OC" count in the "detail" preferences, starting RateUs on the fifth
 * only.
 */
package com.jalvito.speech_score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabShadows.Host.class, RealTabShadows.Spec.class, RealTabShadows.Activity.class,
        RealTabShadows.SandboxAuthority.class})
public class StartTest {

    /** Each entry of the launcher opens its screen. */
    @Test
    public void eachEntryOpensItsScreen() {
        Play2 start = Ui.open(Play2.class);
        Object[][] entries = {
            {R.id.texts, Play_Eproscore.class}, {R.id.sentences, Sentence_switch.class},
            {R.id.premium_words, Premium_words.class}, {R.id.text_to_speech, Text_to_Speech_Skipper.class},
            {R.id.language, Setting_Skipper.class}, {R.id.sessions, Score_board.class},
            {R.id.recordings, Records.class}, {R.id.sounds, Video_list.class},
            {R.id.symbols, Video_Skipper.class}, {R.id.settings, Settings.class}};
        for (Object[] entry : entries) {
            // Ui.follow taps the view, asserts the next started intent names the expected class,
            // then builds that screen, so a screen failing in setup fails this test too.
            Ui.follow(start, (Integer) entry[0], (Class<?>) entry[1]);
        }
    }

    /** Each opening counts in OC, and the fifth, only, opens RateUs. */
    @Test
    public void fifthOpeningAsksForARating() {
        for (int opened = 1; opened <= 6; opened++) {
            Play2 start = Ui.open(Play2.class);
            // The count persists in preferences across the openings within this test, so the n-th
            // opening must read n.
            assertEquals(opened, Ui.prefs().getInt("OC", 0));
            if (opened == 5) {
                Ui.started(start, RateUs.class);
            } else {
                // Openings one to four and six must start nothing.
                assertNull(shadowOf(start).getNextStartedActivity());
            }
        }
    }
}
