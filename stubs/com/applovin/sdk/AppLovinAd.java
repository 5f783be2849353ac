// Stand-in for the AppLovin SDK, which no registry reached here serves: a loaded ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
