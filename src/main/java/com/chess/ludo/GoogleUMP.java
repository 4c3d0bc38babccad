/*
 * Reads the user's consent state through Google's User Messaging Platform and runs a callback once
 * ads may be requested. It can also reopen the privacy options form. OnCreate must come first,
 * because ShowPrivacyOptionsForm uses the activity it stores.
 */
package com.chess.ludo;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class GoogleUMP {
    private Activity ctx;
    private ConsentInformation consentInformation;

    // callback runs once ads may be requested, by an earlier answer or after the update and form.
    public void OnCreate(Activity ctx, Runnable callback) {
        this.ctx = ctx;
        consentInformation = UserMessagingPlatform.getConsentInformation(ctx);
        consentInformation.requestConsentInfoUpdate(ctx, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(ctx, formError -> {
                    if (consentInformation.canRequestAds()) callback.run();
                }), formError -> Log.w("GoogleUMP", "consent update failed"));
        // If an earlier answer already allows ads, the callback runs here and can run again after
        // the update and form, so it must cope with a second call.
        if (consentInformation.canRequestAds()) callback.run();
    }

    public void ShowPrivacyOptionsForm() {
        ctx.runOnUiThread(() -> UserMessagingPlatform.showPrivacyOptionsForm(ctx, formError -> {}));
    }
}
