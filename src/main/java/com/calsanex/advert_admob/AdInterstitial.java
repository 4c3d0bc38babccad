/*
 * Loads one interstitial for a unit and shows it at most once per load. Request keeps the loaded
 * ad and reports success or failure to the owning AdmobAdvert through OnAdIntervalLoad. Show moves
 * to the UI thread and attaches the shared reload callback, so dismissing the ad requests the next
 * one.
 */
package com.calsanex.advert_admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdInterstitial extends AdUnit {
    private InterstitialAd ad;

    public AdInterstitial(AdmobAdvert advert, String unitId) {
        super(advert, unitId);
    }

    @Override
    void Request() {
        InterstitialAd.load(advert.ctx, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ad = interstitialAd;
                advert.OnAdIntervalLoad(true, unitId);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failed = true;
                advert.OnAdIntervalLoad(false, unitId);
            }
        });
    }

    // Shows a loaded ad, on the UI thread.
    public void Show(String location) {
        advert.ctx.runOnUiThread(() -> {
            if (ad == null) return;
            ad.setFullScreenContentCallback(reload);
            ad.show(advert.ctx);
            // Cleared as soon as it is shown, so a second Show before the next load does nothing.
            ad = null;
        });
    }
}
