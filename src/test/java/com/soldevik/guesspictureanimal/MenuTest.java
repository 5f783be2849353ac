/*
 * Checks the menu: the coin count on a first run and after a saved value, and that each button
 * starts its own level.
 */
package com.soldevik.guesspictureanimal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.soldevik.guesspictureanimal.config.Pengaturan;

import org.junit.Test;

public class MenuTest extends GameTestBase {
    @Test
    public void firstRunStartsWithKoinAwalAndEachButtonStartsItsLevel() {
        startMenu();
        // Robolectric starts each test with empty preferences, so the default coin count is what
        // loads here.
        assertEquals(Pengaturan.KOINAWAL, MainActivity.koin);
        int[] buttons = {R.id.btnlvl1, R.id.btnlvl2, R.id.btnlvl3, R.id.btnlvl4, R.id.btnlvl6};
        Class<?>[] levels = {Level1.class, Level2.class, Level3.class, Level4.class, Level6.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(menu, buttons[i]);
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the
            // Intent from its own tap.
            assertEquals(levels[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void savedCoinsAreLoaded() {
        prefs("MyKoin").edit().putInt("koin", 3).commit();
        startMenu();
        assertEquals(3, MainActivity.koin);
    }
}
