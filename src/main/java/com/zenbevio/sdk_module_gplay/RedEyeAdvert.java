/*
 * AdMob advert manager holding one banner, two interstitials and one rewarded ad. Google UMP
 * consent leads to OnGdprOk, which starts loading them only once. Static flags shared with
 * GPlaySdk track the splash: the load result of the second interstitial sets IsIntervalOk. That
 * notifies Unity after the remaining 8.6 s window, and the game's LoadingOk step then shows that
 * interstitial as the "LogoOver" ad.
 */
package com.zenbevio.sdk_module_gplay;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.ViewGroup;

import com.chess.ludo.GoogleUMP;
import com.chess.ludo.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.calsanex.advert_admob.AdBanner;
import com.calsanex.advert_admob.AdInterstitial;
import com.calsanex.advert_admob.AdNative;
import com.calsanex.advert_admob.AdReward;
import com.calsanex.advert_admob.AdmobAdvert;
import com.calsanex.unity.LogUtil;
import com.calsanex.unity.app.GameApp;

import java.util.concurrent.atomic.AtomicBoolean;

public class RedEyeAdvert extends AdmobAdvert {
    /**
     * These static flags are read and written by GPlaySdk as well, so they hold one splash state
     * per process and not per instance.
     */
    public static long AppOpenTime = 0;
    public static boolean IsIntervalOk = false;
    public static boolean IsByLoadOk = false;
    public static boolean IsLoadingOk = false;
    public static String LogoOver = "LogoOver";
    /**
     * Guards OnGdprOk so that ad setup runs once, even if consent is reported again.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    public final AdBanner bannerAd = new AdBanner(this, GPlayParameter.AdBannerUnitId);
    public final AdInterstitial intervalAd = new AdInterstitial(this, GPlayParameter.AdInterstitialUnitId);
    public final AdInterstitial intervalAd2 = new AdInterstitial(this, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2");
    public final AdReward rewardAd = new AdReward(this, GPlayParameter.AdRewardUnitId);

    public final GoogleUMP googleUMP = new GoogleUMP();

    public RedEyeAdvert()
    {
        AppOpenTime = System.currentTimeMillis();
    }

    @Override
    public void OnApplication(Application application)
    {
        super.OnApplication(application);
    }

    @Override
    public void OnCreate(Activity ctx)
    {
        super.OnCreate(ctx);

        // Only the banner needs a container view. The interstitials and the rewarded ad get null.
        ViewGroup adContainerView = ctx.findViewById(R.id.ad_banner_container);
        bannerAd.OnCreate(adContainerView);
        intervalAd.OnCreate(null);
        intervalAd2.OnCreate(null);
        rewardAd.OnCreate(null);

        googleUMP.OnCreate(ctx, () -> {
            OnGdprOk();
        });
    }

    @Override
    public void OnGdprOk()
    {
        // getAndSet returns the old value, so only the first caller gets past this check.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        super.OnGdprOk();
        intervalAd2.OnGdprOk();
        bannerAd.OnGdprOk();
        // The main interstitial and the rewarded ad start 5000 ms later, after the logo
        // interstitial and the banner.
        GameApp.Ins().handler.postDelayed(() -> {
            intervalAd.OnGdprOk();
            rewardAd.OnGdprOk();
        }, 5000);
    }

    @Override
    public void OnTimeSpan(int milliseconds)
    {
        super.OnTimeSpan(milliseconds);
        // Before consent, no ad is polled. After consent, only the banner, the main interstitial
        // and the rewarded ad are checked on each tick.
        if (!isMobileAdsInitializeCalled.get()) {
            return;
        }

        bannerAd.CheckState(milliseconds);
        intervalAd.CheckState(milliseconds);
        rewardAd.CheckState(milliseconds);
    }

    @Override
    public void AdNativeShow(String location, AdNative adLoader, NativeAd nativeAd) {

    }

    @Override
    public void AdNativeHide(String location, AdNative adLoader) {

    }

    @Override
    public void BannerShow(String location) {
    }

    @Override
    public void BannerHide(String location) {
    }

    /**
     * Reports ready for any location, whatever the ads' state.
     */
    @Override
    public boolean InterstitialIsReady(String location) {
        return true;
    }

    @Override
    public void InterstitialShow(String location) {
        Log.d(TAG, location);

        try
        {
            // "LogoOver" goes to the second interstitial. If that throws, the error is logged and
            // the call falls through to the checks below.
            if(LogoOver.equals(location))
            {
                Log.d(TAG, "AndroidSdk.LogoOver");
                intervalAd2.Show(location);
                return;
            }
        }
        catch (Exception ex)
        {
            LogUtil.e(TAG, "", ex);
        }

        // The "Eliminate" scene never shows an interstitial.
        if("Eliminate".equals(location))
        {
            return;
        }

        intervalAd.Show(location);
    }

    @Override
    public void NativeShow(String location) {

    }

    @Override
    public void NativeHide(String location) {

    }

    @Override
    public void RewardShow(String location, String des) {
        rewardAd.Show(location, des);
    }

    /**
     * location and des are ignored, and readiness comes from rewardAd alone.
     */
    @Override
    public boolean RewardIsReady(String location, String des) {
        return rewardAd.IsReady(false);
    }

    /**
     * Runs only once per process. Later calls return at once because IsIntervalOk stays true.
     */
    public void OnIntervalOk(boolean isLoadAd)
    {
        if(IsIntervalOk) return;
        IsIntervalOk = true;
        IsByLoadOk = isLoadAd;
        // Wait for the rest of the 8.6 s splash window, at least 1 ms
        long spanTime = System.currentTimeMillis() - AppOpenTime;
        // This uses the same delay rule as GPlaySdk.OnHideLogo: the rest of 8600 ms, clamped to
        // the range from 1 to 8600 ms, or 1 ms when the ad loaded.
        long span = 8600L - spanTime;
        if(span < 1L) span = 1L;
        if(span > 8600L) span = 8600L;

        GameApp.Ins().handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GameApp.SendMsgToUnity("RedEye", "OnIntervalLoadOk", null);
            }
        }, !IsByLoadOk ? span : 1L);
    }

    /**
     * Only the first call counts. If the logo interstitial is not ready yet, this call only
     * records IsLoadingOk.
     */
    public void OnLoadingOk() {
        if(!IsLoadingOk)
        {
            IsLoadingOk = true;

            // The show is posted to the handler and not called directly, so it runs as a separate
            // step on the handler's thread.
            if(RedEyeAdvert.IsIntervalOk)
            {
                GameApp.Ins().handler.post(() -> {
                    InterstitialShow(LogoOver);
                });
            }
        }
    }

    @Override
    public void OnAdSplashLoadOk() {

    }

    @Override
    public void OnAdIntervalLoad(boolean isLoadAd, String adUnitId) {
        super.OnAdIntervalLoad(isLoadAd, adUnitId);
        if(IsIntervalOk) return;
        // Only the load result for the second interstitial's unit id settles the splash state,
        // whether it loaded or failed.
        if("YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2".equals(adUnitId))
        {
            OnIntervalOk(isLoadAd);
        }
    }
}
