// Stand-in (see MobileAds).
package com.google.android.gms.ads;

public abstract class AdListener extends AdLoadCallback<Void> {
}
