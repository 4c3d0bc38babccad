// Stand-in for Firebase Analytics: it logs what it is given, events only while collection is on.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAnalytics {
    private SharedPreferences prefs;
    private boolean enabled = true;

    public static FirebaseAnalytics getInstance(Context context) {
        Log.i("FA", "getInstance");
        FirebaseAnalytics analytics = new FirebaseAnalytics();
        analytics.prefs = context.getSharedPreferences("analytics", 0);
        return analytics;
    }

    public void setUserId(String id) {
        Log.i("FA", "userId " + id);
    }

    public void setUserProperty(String name, String value) {
        Log.i("FA", "property " + name + "=" + value);
    }

    public void logEvent(String name, Bundle params) {
        // Events are only logged here, not sent as Firebase sends them.
        if (enabled) Log.i("FA", "event " + name + " " + params);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Ignored here, unlike Firebase, which sets the session timeout.
     */
    public void setSessionTimeoutDuration(long milliseconds) {
    }

    public Task<String> getAppInstanceId() {
        String id = prefs.getString("id", UUID.randomUUID().toString().replace("-", ""));
        prefs.edit().putString("id", id).apply();
        return Tasks.forResult(id);
    }
}
