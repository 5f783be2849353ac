// Stand-in for Google Mobile Ads (AdMob): a banner view that takes no room until its ad loads,
// then shows as a plain box of its ad size. There is no network: every load succeeds, on the main
// looper after the call.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            loaded = true;
            setBackgroundColor(Color.rgb(0xBB, 0xDE, 0xFB));
            requestLayout();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(loaded ? resolveSize((int) (adSize.width * density), widthMeasureSpec) : 0,
                loaded ? (int) (adSize.height * density) : 0);
    }
}
