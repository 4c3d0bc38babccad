/*
 * Game SDK entry that serves as the app, analytics and advert interface of RedEyeSdk at once. It
 * forwards lifecycle calls to a RedEyeAdvert and an AnalyFirebase. AnalysisLog keys from the game
 * trigger the advert's loading step or the privacy form. OnHideLogo schedules the
 * "OnIntervalLoadOk" message to Unity from the static splash state that RedEyeAdvert keeps.
 */
package com.zenbevio.sdk_module_gplay;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.calsanex.sdk_module_i.IAnaly;
import com.calsanex.sdk_module_i.IApp;
import com.calsanex.unity.LogUtil;
import com.calsanex.unity.app.GameApp;
import com.calsanex.unity.app.RedEyeSdk;
import com.zenbevio.sdk_module_firebase.AnalyFirebase;

import org.json.JSONObject;

public class GPlaySdk extends RedEyeSdk implements IApp, IAnaly {
    private static final String PrivacyKey = "Privacy";
    private static final String LoadingOkKey = "LoadingOk";
    private String AdBannerUnit;
    private String AdInterstitialUnit;
    private String AdRewardUnit;
    Activity ctx;

    private RedEyeAdvert advert;
    private AnalyFirebase analy;

    /**
     * The advert is created here, and its constructor stamps RedEyeAdvert.AppOpenTime. The splash
     * delay therefore counts from the moment this SDK object is built.
     */
    public GPlaySdk()
    {
        this.iApp = this;
        this.iAnaly = this;

        analy = new AnalyFirebase();
        advert = new RedEyeAdvert();
        this.iAdvert = advert;
    }

    @Override
    public void OnApplication(Application application)
    {
        advert.OnApplication(application);
    }

    @Override
    public void OnCreate(Activity ctx)
    {
        this.ctx = ctx;
        // ctx is stored before super.OnCreate runs, so the Activity is already set if the base
        // class calls back during its OnCreate.
        super.OnCreate(ctx);

        advert.OnCreate(ctx);
        analy.SetActivity(ctx);
    }

    /**
     * Compares the main looper with the looper of the calling thread. It is true only on the UI
     * thread.
     */
    public static boolean isMainThread() { return Looper.getMainLooper() == Looper.myLooper(); }

    /**
     * Only the "LoadingOk" and "Privacy" keys do anything, and all other keys are ignored. A
     * failure to show the privacy form is logged and not rethrown.
     */
    @Override
    public void AnalysisLog(String key, JSONObject jsonObject) {
        if(LoadingOkKey.equals(key))
        {
            ((RedEyeAdvert)iAdvert).OnLoadingOk();
        }
        else if(PrivacyKey.equals(key))
        {
            try {
                ((RedEyeAdvert) iAdvert).googleUMP.ShowPrivacyOptionsForm();
            } catch (Exception e) {
                LogUtil.e(RedEyeAdvert.TAG, "", e);
            }
        }
    }

    @Override
    public void OnHideLogo()
    {
        if(RedEyeAdvert.IsIntervalOk)
        {
            // Wait for the rest of the 8.6 s splash window, at least 1 ms
            long spanTime = System.currentTimeMillis() - RedEyeAdvert.AppOpenTime;
            // For example, if the app opened 3000 ms ago, span is 5600. After 10000 ms it is
            // clamped to 1. Span is above 8600 only when the clock went backwards.
            long span = 8600L - spanTime;
            if(span < 1L) span = 1L;
            if(span > 8600L) span = 8600L;

            // When the interstitial actually loaded (IsByLoadOk), the message is sent after 1 ms
            // instead of the remaining splash time.
            GameApp.Ins().handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GameApp.SendMsgToUnity("RedEye", "OnIntervalLoadOk", null);
                }
            }, !RedEyeAdvert.IsByLoadOk ? span : 1L);
        }
    }

    @Override
    public void OnTimeSpan(int milliseconds)
    {
        iAdvert.OnTimeSpan(milliseconds);
    }
}
