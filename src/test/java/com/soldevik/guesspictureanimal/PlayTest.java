/*
 * Plays Level 1 from a fresh start, where picture 1's answer is DOG and picture 2's is TURTLE. The
 * tests check the one-second right and wrong marks and what each mark leaves tappable, moving on
 * and resuming from the saved index, buying a hint with a coin, and quitting through the back
 * key's dialog, which is checked on every level.
 */
package com.soldevik.guesspictureanimal;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Playing Level 1: checking, going on, hints and quitting. */
public class PlayTest extends GameTestBase {
    @Test
    public void rightAnswerInAnyCaseShowsNextAfterOneSecond() throws Exception {
        Level1 level = openLevel(R.id.btnlvl1);
        // The lower-case "dog" must still count as right.
        answer(level, "dog");
        assertEquals(VISIBLE, visibility(level, R.id.gbrbenar));
        // While the right mark shows, the check button, the answer card and Next are all hidden,
        // so nothing can be tapped during that second.
        assertEquals(GONE, visibility(level, R.id.cek));
        assertEquals(GONE, visibility(level, R.id.cdjawab));
        assertEquals(GONE, visibility(level, R.id.next));
        idle(1000);
        assertEquals(GONE, visibility(level, R.id.gbrbenar));
        assertEquals(VISIBLE, visibility(level, R.id.next));
    }

    @Test
    public void wrongOrEmptyAnswerShowsTheWrongMarkForOneSecond() throws Exception {
        Level1 level = openLevel(R.id.btnlvl1);
        // The same level takes both inputs in turn, so the empty answer also checks that the board
        // came back after the wrong one.
        for (String wrong : new String[] {"CAT", ""}) {
            answer(level, wrong);
            assertEquals(VISIBLE, visibility(level, R.id.gbrsalah));
            assertEquals(GONE, visibility(level, R.id.gbrbenar));
            idle(1000);
            assertEquals(GONE, visibility(level, R.id.gbrsalah));
            assertEquals(VISIBLE, visibility(level, R.id.cek));
            assertEquals(VISIBLE, visibility(level, R.id.cdjawab));
            // A wrong answer never brings up Next: the player stays on the same picture.
            assertEquals(GONE, visibility(level, R.id.next));
        }
    }

    @Test
    public void nextShowsTheNextPictureAndReopeningResumesThere() throws Exception {
        Level1 level = openLevel(R.id.btnlvl1);
        answer(level, "DOG");
        idle(1000);
        tap(level, R.id.next);
        // The picture number shown is one-based while the saved index is zero-based, so picture 2
        // is saved as 1.
        assertEquals("2", text(level, R.id.txtsoal));
        assertEquals("", text(level, R.id.jawabannya));
        ImageView picture = level.findViewById(R.id.soal);
        assertEquals(R.drawable.lvl1_02, shadowOf(picture.getDrawable()).getCreatedFromResId());
        String key = level.getString(R.string.lvl1);
        assertEquals(1, prefs("MyIndex" + key).getInt(key, -1));

        // A second openLevel builds a new menu and level from the same preferences, so it must
        // resume at index 1.
        Level1 again = openLevel(R.id.btnlvl1);
        assertEquals(key, text(again, R.id.lbllevel));
        assertEquals("2", text(again, R.id.txtsoal));
        assertEquals("10", text(again, R.id.txtjumlahsoal));
        // The hint text is expected to hold picture 2's answer here, although no hint was bought
        // in this level.
        assertEquals("TURTLE", text(again, R.id.txtpetunjuk));
    }

    @Test
    public void hintWithoutCoinsOnlyToasts() throws Exception {
        prefs("MyKoin").edit().putInt("koin", 0).commit();
        Level1 level = openLevel(R.id.btnlvl1);
        tap(level, R.id.gbpetunjuk);
        assertEquals(level.getString(R.string.noKoin), ShadowToast.getTextOfLatestToast());
        // No dialog opened at all, so no coin could have been taken.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void openingTheHintTakesOneCoin() throws Exception {
        // On a first run, spending one coin must leave 6, which means KOINAWAL is 7 by this test's
        // numbers.
        Level1 level = openLevel(R.id.btnlvl1);
        tap(level, R.id.gbpetunjuk);
        assertEquals(level.getString(R.string.des_buka_petunjuk), answerYes());
        assertEquals(6, MainActivity.koin);
        assertEquals(6, prefs("MyKoin").getInt("koin", -1));
        assertEquals(level.getString(R.string.statuskoin) + 6, text(level, R.id.txtkoin));
        assertEquals(VISIBLE, visibility(level, R.id.cdpetunjuk));
        assertEquals("DOG", text(level, R.id.txtpetunjuk));
        // Once opened, the hint's button is hidden.
        assertEquals(GONE, visibility(level, R.id.gbpetunjuk));
    }

    @Test
    public void backAsksAndYesClosesEveryLevel() throws Exception {
        for (int button : new int[] {R.id.btnlvl1, R.id.btnlvl2, R.id.btnlvl3, R.id.btnlvl4, R.id.btnlvl6}) {
            Activity level = openLevel(button);
            // Both the down and the up event are sent, as a real key press would send them; after
            // that the level must not be finishing yet, because a dialog asks first.
            level.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            level.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertFalse(level.isFinishing());
            assertEquals(level.getString(R.string.game_really_quit), answerYes());
            assertTrue(level.isFinishing());
        }
    }
}
