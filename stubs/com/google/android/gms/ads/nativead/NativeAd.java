// Stand-in (see MobileAds).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
