/*
 * Tests the rewarded-coin button and banner placement under each ad network that
 * Pengaturan.PENGATURAN_IKLAN can pick, "1", "2" or "3". Each case sets that static value before
 * launching the level, and GameTestBase sets it back to "1" after every test. Ad loads post their
 * callbacks to the main looper, so the tests idle the looper before they expect a loaded ad or a
 * reward.
 */
package com.soldevik.guesspictureanimal;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.soldevik.guesspictureanimal.config.Pengaturan;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rewarded coins and banners through each network that Pengaturan.PENGATURAN_IKLAN picks. */
public class AdsTest extends GameTestBase {
    @Test
    public void coinButtonShowsOnceTheRewardedAdLoadsAndEachTapAddsKoinReward() throws Exception {
        // Every level button is run with every network, fifteen runs in all, each starting from 7
        // stored coins.
        for (int button : new int[] {R.id.btnlvl1, R.id.btnlvl2, R.id.btnlvl3, R.id.btnlvl4, R.id.btnlvl6}) {
            for (String network : new String[] {"1", "2", "3"}) {
                Pengaturan.PENGATURAN_IKLAN = network;
                prefs("MyKoin").edit().putInt("koin", 7).commit();
                // Only create() has run and nothing posted to the main looper has run yet, so the
                // coin button must still be hidden.
                Activity level = this.launchLevel(button).create().get();
                String where = level.getClass().getSimpleName() + " network " + network;
                assertEquals(where, GONE, visibility(level, R.id.gbrkoin));
                // Running the posted rewarded-ad load is what makes the coin button visible, which
                // tap() then requires.
                idle(0);
                // Each reward loads the next ad, so the button earns coins again.
                for (int rewards = 1; rewards <= 2; rewards++) {
                    tap(level, R.id.gbrkoin);
                    idle(0);
                    // Worked numbers: after the first tap the count is 7 + KOINREWARD, and after
                    // the second it is 7 + 2 × KOINREWARD.
                    assertEquals(where, 7 + rewards * Pengaturan.KOINREWARD, MainActivity.koin);
                    assertEquals(where, MainActivity.koin, prefs("MyKoin").getInt("koin", -1));
                    assertEquals(where, level.getString(R.string.statuskoin) + MainActivity.koin, text(level, R.id.txtkoin));
                    assertTrue(where, ShadowToast.showedToast(level.getString(R.string.dapatKoin)));
                }
            }
        }
    }

    @Test
    public void eachNetworkPlacesItsBanner() throws Exception {
        for (String network : new String[] {"1", "2", "3"}) {
            Pengaturan.PENGATURAN_IKLAN = network;
            Level1 level = openLevel(R.id.btnlvl1);
            ViewGroup admob = level.findViewById(R.id.ad_view_container);
            ViewGroup audienceNetwork = level.findViewById(R.id.banner_container);
            // Only network "1" gives the AdMob container's first child a height; the other
            // networks leave it at zero.
            assertEquals(network, network.equals("1"), admob.getChildAt(0).getHeight() > 0);
            assertEquals(network, network.equals("2") ? VISIBLE : GONE, visibility(level, R.id.banner_programmatic_layout));
            // Only network "3" puts exactly one Audience Network AdView with a height into its
            // container.
            assertEquals(network, network.equals("3"), audienceNetwork.getChildCount() == 1
                    && audienceNetwork.getChildAt(0) instanceof com.facebook.ads.AdView
                    && audienceNetwork.getChildAt(0).getHeight() > 0);
        }
    }
}
