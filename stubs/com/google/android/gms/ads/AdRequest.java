// Stand-in for Google Mobile Ads (AdMob), which no registry reached here serves: an ad request.
// Its keywords and test devices are accepted and sent nowhere, as there is no network.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addKeyword(String keyword) {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
