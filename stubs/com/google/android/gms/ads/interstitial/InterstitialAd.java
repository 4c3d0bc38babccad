// Stand-in (see MobileAds).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd extends MobileAds.FullScreenAd {
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new InterstitialAd();
        ad.unitId = unitId;
        MobileAds.load(unitId, ad, loadCallback);
    }

    public void show(Activity activity) {
        // Shows nothing; dismissal follows at once, not on user close.
        show(() -> {});
    }
}
