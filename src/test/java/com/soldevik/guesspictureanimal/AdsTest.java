package com.soldevik.guesspictureanimal;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.soldevik.guesspictureanimal.config.Pengaturan;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rewarded coins and banners through each network that Pengaturan.PENGATURAN_IKLAN picks. */
public class AdsTest extends GameTestBase {
    @Test
    public void coinButtonShowsOnceTheRewardedAdLoadsAndATapAddsKoinReward() throws Exception {
        for (String network : new String[] {"1", "2", "3"}) {
            Pengaturan.PENGATURAN_IKLAN = network;
            prefs("MyKoin").edit().putInt("koin", 7).commit();
            Level1 level = this.<Level1>launchLevel(R.id.btnlvl1).create().get();
            assertEquals(network, GONE, visibility(level, R.id.gbrkoin));
            idle(0);
            assertEquals(network, VISIBLE, visibility(level, R.id.gbrkoin));
            tap(level, R.id.gbrkoin);
            idle(0);
            assertEquals(network, 7 + Pengaturan.KOINREWARD, MainActivity.koin);
            assertEquals(network, 7 + Pengaturan.KOINREWARD, prefs("MyKoin").getInt("koin", -1));
            assertEquals(network, level.getString(R.string.statuskoin) + MainActivity.koin, text(level, R.id.txtkoin));
            assertTrue(network, ShadowToast.showedToast(level.getString(R.string.dapatKoin)));
        }
    }

    @Test
    public void eachNetworkPlacesItsBanner() throws Exception {
        for (String network : new String[] {"1", "2", "3"}) {
            Pengaturan.PENGATURAN_IKLAN = network;
            Level1 level = openLevel(R.id.btnlvl1);
            ViewGroup admob = level.findViewById(R.id.ad_view_container);
            ViewGroup audienceNetwork = level.findViewById(R.id.banner_container);
            assertEquals(network, network.equals("1"), admob.getChildAt(0).getHeight() > 0);
            assertEquals(network, network.equals("2") ? VISIBLE : GONE, visibility(level, R.id.banner_programmatic_layout));
            assertEquals(network, network.equals("3"), audienceNetwork.getChildCount() == 1
                    && audienceNetwork.getChildAt(0) instanceof com.facebook.ads.AdView
                    && audienceNetwork.getChildAt(0).getHeight() > 0);
        }
    }
}
