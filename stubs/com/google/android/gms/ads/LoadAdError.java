// Stand-in (see MobileAds).
package com.google.android.gms.ads;

public class LoadAdError {
}
