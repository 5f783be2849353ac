// Stand-in for Meta Audience Network: why an ad failed. Loads never fail here.
package com.facebook.ads;

public class AdError {
}
