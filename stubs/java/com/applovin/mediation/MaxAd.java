// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX, not served here): a loaded ad. No ad
// ever loads here, so nothing implements it.
package com.applovin.mediation;

public interface MaxAd {
}
