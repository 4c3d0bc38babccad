// Stand-in (see UserMessagingPlatform): ads may be requested once the update has answered.
package com.google.android.ump;

import android.app.Activity;
import android.util.Log;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        // Always succeeds and allows ads, unlike UMP, which may need consent or fail.
        UserMessagingPlatform.post(() -> {
            updated = true;
            Log.i("UMP", "consent not required");
            success.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return updated;
    }
}
