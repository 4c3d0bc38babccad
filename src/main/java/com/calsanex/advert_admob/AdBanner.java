/*
 * Adds one fixed-size banner view to a container and loads it once consent allows ads. OnCreate
 * must run before OnGdprOk, which needs the stored container. A failed load only sets the
 * inherited failed flag, so any retry is left to CheckState.
 */
package com.calsanex.advert_admob;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdBanner extends AdUnit {
    private ViewGroup container;
    private AdView adView;

    public AdBanner(AdmobAdvert advert, String unitId) {
        super(advert, unitId);
    }

    @Override
    public void OnCreate(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void OnGdprOk() {
        adView = new AdView(advert.ctx);
        adView.setAdUnitId(unitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only marks the failure; the banner never registers the reload callback, so
                // CheckState is what loads it again after RetryTime.
                failed = true;
            }
        });
        container.addView(adView);
        Load();
    }

    @Override
    void Request() {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
