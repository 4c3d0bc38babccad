// Stand-in (see MobileAds): the player watches the ad to its end and earns the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedAd extends MobileAds.FullScreenAd {
    public interface OnUserEarnedRewardListener {
        void onUserEarnedReward(Object rewardItem);
    }

    public static void load(Context context, String unitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        RewardedAd ad = new RewardedAd();
        ad.unitId = unitId;
        MobileAds.load(unitId, ad, loadCallback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Always grants the reward with a null item, unlike the SDK's RewardItem.
        show(() -> listener.onUserEarnedReward(null));
    }
}
