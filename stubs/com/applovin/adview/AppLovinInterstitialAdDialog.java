// Stand-in for the AppLovin SDK: shows a loaded interstitial. Nothing is drawn, and a null ad,
// which the levels pass before one has loaded, shows nothing either.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    public void showAndRender(AppLovinAd ad) {
    }
}
