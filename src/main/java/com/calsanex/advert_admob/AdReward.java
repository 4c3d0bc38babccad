/*
 * Loads and shows one rewarded ad for a unit. Once the player earns the reward, the place and
 * description given to Show go to the Unity object RedEye as JSON. A failed load sets failed,
 * which CheckState retries after RetryTime and IsReady(true) retries at once. The reload callback
 * attached at show time requests the next ad after dismissal.
 */
package com.calsanex.advert_admob;

import com.calsanex.unity.app.GameApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReward extends AdUnit {
    private RewardedAd ad;

    public AdReward(AdmobAdvert advert, String unitId) {
        super(advert, unitId);
    }

    // load: a failed load is tried again at once.
    public boolean IsReady(boolean load) {
        // Only a unit whose last load failed is reloaded, so a request that is still pending is
        // not sent twice.
        if (ad == null && load && failed) Load();
        return ad != null;
    }

    @Override
    void Request() {
        RewardedAd.load(advert.ctx, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                ad = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failed = true;
            }
        });
    }

    // Unity gets RedEye.OnRewardOk once the player has earned the reward.
    public void Show(final String location, final String des) {
        advert.ctx.runOnUiThread(() -> {
            if (ad == null) return;
            ad.setFullScreenContentCallback(reload);
            ad.show(advert.ctx, rewardItem -> {
                JSONObject json = new JSONObject();
                try {
                    json.put("location", location).put("des", des);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GameApp.SendMsgToUnity("RedEye", "OnRewardOk", json.toString());
            });
            // Cleared before the reward arrives, so IsReady reports false until the reload after
            // dismissal answers.
            ad = null;
        });
    }
}
