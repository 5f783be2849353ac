/*
 * Tests how every level ends, and that each level's question arrays line up. The first test stores
 * the index of a level's last picture, answers it, and then expects the end sound, a board reset
 * to picture 1, the end dialog, a saved index of 0 and a new saved score. The other tests read
 * each level's private arrays by reflection and check that Level 6 accepts a lower-case answer.
 */
package com.soldevik.guesspictureanimal;

import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;

/** The end of each level, and the rules that every level's questions rest on. */
public class FinishTest extends GameTestBase {
    @Test
    public void lastAnswerAndNextEndEveryLevel() throws Exception {
        // button, level name, last position, last answer, score saved from a stored 5, first hint
        Object[][] levels = {
                {R.id.btnlvl1, R.string.lvl1, 9, "HAMSTER", 6, "DOG"},
                {R.id.btnlvl2, R.string.lvl2, 13, "HORSE", 20, "COW"},
                {R.id.btnlvl3, R.string.lvl3, 9, "BALD EAGLE", 30, "CROW"},
                {R.id.btnlvl4, R.string.lvl4, 11, "WOODPECKER", 40, "RAVEN"},
                {R.id.btnlvl6, R.string.lvl6, 15, "DEER", 60, "KANGAROO"}};
        for (Object[] row : levels) {
            // The level's name string is both the key and the suffix of the preference file, so
            // each level keeps its own saved index.
            String key = RuntimeEnvironment.getApplication().getString((int) row[1]);
            // Indexes are zero-based: Level 1's 9 is its tenth and last picture, matching the "10"
            // that PlayTest reads.
            prefs("MyIndex" + key).edit().putInt(key, (int) row[2]).commit();
            prefs("MyScore").edit().putInt("skore", 5).commit();
            Activity level = openLevel((int) row[0]);
            answer(level, (String) row[3]);
            // A right answer shows Next only after one second, and tap() asserts that it is
            // visible.
            idle(1000);
            tap(level, R.id.next);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(MainActivity.ahir).getState());
            // Behind the end dialog, which may be cancelled, the level is back at its first picture.
            assertEquals(key, "1", text(level, R.id.txtsoal));
            assertEquals(key, row[5], text(level, R.id.txtpetunjuk));
            assertEquals(key, "", text(level, R.id.jawabannya));
            // Tapping Yes on the end dialog must finish the level.
            assertEquals(level.getString(R.string.endgame), answerYes());
            assertTrue(level.isFinishing());
            assertEquals(0, prefs("MyIndex" + key).getInt(key, -1));
            // Starting from the stored 5, the rows expect the saved score to gain 1, 15, 25, 35
            // and 55.
            assertEquals(key, row[4], prefs("MyScore").getInt("skore", -1));
        }
    }

    @Test
    public void everyLevelHasOneAnswerAndOneHintPerPicture() throws Exception {
        for (Class<? extends Activity> type : List.of(Level1.class, Level2.class, Level3.class, Level4.class, Level6.class)) {
            // Without create(), only the field initializers have run, and that is enough to read
            // the arrays.
            Activity level = Robolectric.buildActivity(type).get();
            // The length of pertanyaan is taken as the picture count, and both jawaban and bantuan
            // must match it.
            int pictures = ((int[]) field(level, "pertanyaan")).length;
            assertEquals(type.getSimpleName(), pictures, ((String[]) field(level, "jawaban")).length);
            assertEquals(type.getSimpleName(), pictures, ((String[]) field(level, "bantuan")).length);
        }
    }

    @Test
    public void hedgehogIsRightOnLevel6() throws Exception {
        String key = RuntimeEnvironment.getApplication().getString(R.string.lvl6);
        // Index 13 is Level 6's fourteenth picture, whose hint text reads HEDGEHOG.
        prefs("MyIndex" + key).edit().putInt(key, 13).commit();
        Level6 level = openLevel(R.id.btnlvl6);
        assertEquals("HEDGEHOG", text(level, R.id.txtpetunjuk));
        answer(level, "hedgehog");
        assertEquals(VISIBLE, visibility(level, R.id.gbrbenar));
    }

    /**
     * getDeclaredField sees only fields declared on the level's own class, not inherited ones, and
     * throws NoSuchFieldException if the name is absent.
     */
    private static Object field(Activity level, String name) throws Exception {
        Field field = level.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(level);
    }
}
