// Stand-in for the AppLovin SDK: a banner view inflated from a layout, which shows as a plain box
// once its ad loads. There is no network: every load succeeds, on the main looper after the call.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdView extends View {
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadNextAd() {
        post(() -> {
            setBackgroundColor(Color.rgb(0xC8, 0xE6, 0xC9));
            listener.adReceived(new AppLovinAd() {
            });
        });
    }
}
