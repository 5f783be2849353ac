// Stand-in for Meta Audience Network: rewarded video callbacks with the server-side reward check.
package com.facebook.ads;

public interface S2SRewardedVideoAdListener extends RewardedVideoAdListener {
    void onRewardServerSuccess();

    void onRewardServerFailed();
}
