// Stand-in for Meta Audience Network: a banner view that takes no room until its ad loads, then
// shows as a plain full-width box of its height. There is no network: every load succeeds, on the
// main looper after the call.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    private final AdSize adSize;
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        post(() -> {
            loaded = true;
            setBackgroundColor(Color.rgb(0xD1, 0xC4, 0xE9));
            requestLayout();
        });
    }

    public void destroy() {
        loaded = false;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(loaded ? MeasureSpec.getSize(widthMeasureSpec) : 0, loaded ? height : 0);
    }
}
