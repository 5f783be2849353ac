// Stand-in for Meta Audience Network, which no registry reached here serves: any ad.
package com.facebook.ads;

public interface Ad {
}
