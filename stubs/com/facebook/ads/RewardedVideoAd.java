// Stand-in for Meta Audience Network: a rewarded video. There is no network: every load succeeds,
// and showing a loaded one plays it through as a watched video. Callbacks come on the main looper,
// never inside the call, and a destroyed ad makes none.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(boolean failOnCacheFailure) {
        handler.post(() -> {
            if (listener != null) {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoCompleted();
            }
        });
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
