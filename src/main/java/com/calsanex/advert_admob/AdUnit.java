package com.calsanex.advert_admob;

import android.view.ViewGroup;

import com.google.android.gms.ads.FullScreenContentCallback;

// The load state of one ad unit: a failed load is tried again once RetryTime has passed.
abstract class AdUnit {
    static final int RetryTime = 10000;

    final AdmobAdvert advert;
    final String unitId;
    boolean failed;
    private int waitTime;

    // The next ad loads once the shown one closes.
    final FullScreenContentCallback reload = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            Load();
        }
    };

    AdUnit(AdmobAdvert advert, String unitId) {
        this.advert = advert;
        this.unitId = unitId;
    }

    public void OnCreate(ViewGroup container) {
    }

    public void OnGdprOk() {
        Load();
    }

    public void CheckState(int milliseconds) {
        if (failed && (waitTime += milliseconds) >= RetryTime) Load();
    }

    void Load() {
        failed = false;
        waitTime = 0;
        Request();
    }

    abstract void Request();
}
