// Stand-in for the Google Mobile Ads SDK: no adverts. Loads answer on the main looper, failing only
// when a test sets failLoads; each step is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MobileAds {
    public static boolean failLoads;

    // A loaded full-screen ad; showing it runs it to its end.
    public static class FullScreenAd {
        protected String unitId;
        private FullScreenContentCallback callback;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        protected void show(Runnable end) {
            Log.i("Ads", "show " + unitId);
            post(() -> {
                end.run();
                callback.onAdDismissedFullScreenContent();
            });
        }
    }

    public static void initialize(Context context) {
        Log.i("Ads", "initialize");
    }

    public static <T> void load(String unitId, T ad, AdLoadCallback<T> callback) {
        boolean fail = failLoads;
        post(() -> {
            Log.i("Ads", "load " + unitId + (fail ? " failed" : " ok"));
            if (fail) callback.onAdFailedToLoad(new LoadAdError());
            else callback.onAdLoaded(ad);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
