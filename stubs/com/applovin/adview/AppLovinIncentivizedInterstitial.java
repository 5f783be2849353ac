// Stand-in for the AppLovin SDK: a rewarded video. There is no network: every preload succeeds,
// and showing the preloaded ad plays it through as a watched video whose reward is verified.
// Callbacks come on the main looper, never inside the call.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AppLovinAd preloaded;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        handler.post(() -> {
            preloaded = new AppLovinAd() {
            };
            listener.adReceived(preloaded);
        });
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener videoListener,
                     AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        final AppLovinAd ad = preloaded;
        if (ad == null) {
            return;
        }
        preloaded = null;
        handler.post(() -> rewardListener.userRewardVerified(ad, new HashMap<>()));
    }
}
