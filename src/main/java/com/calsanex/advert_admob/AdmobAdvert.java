/*
 * Base for an AdMob advert module: it keeps the activity that every ad unit loads and shows with,
 * and starts the ads SDK once consent allows. OnCreate must come before OnGdprOk, because
 * initialize uses the stored activity. The tick, interval-load and native hooks do nothing here
 * unless a subclass fills them in.
 */
package com.calsanex.advert_admob;

import android.app.Activity;
import android.app.Application;

import com.calsanex.sdk_module_i.IAdvert;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class AdmobAdvert implements IAdvert {
    public static final String TAG = "AdmobAdvert";

    protected Activity ctx;

    public void OnApplication(Application application) {
    }

    public void OnCreate(Activity ctx) {
        this.ctx = ctx;
    }

    public void OnGdprOk() {
        MobileAds.initialize(ctx);
    }

    @Override
    public void OnTimeSpan(int milliseconds) {
    }

    public void OnAdIntervalLoad(boolean isLoadAd, String adUnitId) {
    }

    public abstract void AdNativeShow(String location, AdNative adLoader, NativeAd nativeAd);

    public abstract void AdNativeHide(String location, AdNative adLoader);

    public abstract void OnAdSplashLoadOk();
}
