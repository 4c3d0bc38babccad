// Stand-in (see MobileAds).
package com.google.android.gms.ads;

/**
 * Only the dismiss callback exists here.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
