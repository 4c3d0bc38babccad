/*
 * Application that keeps itself in a static field, along with a main-looper Handler and the SDK
 * object, and then hands itself to the SDK's app hooks. Other classes reach these through Ins(),
 * so they can use them only after onCreate has run. It also forwards messages to Unity objects.
 */
package com.calsanex.unity.app;

import android.app.Application;
import android.os.Handler;

import com.unity3d.player.UnityPlayer;
import com.zenbevio.sdk_module_gplay.GPlaySdk;

public class GameApp extends Application {
    private static GameApp ins;
    public Handler handler;
    public RedEyeSdk sdk;

    public static GameApp Ins() {
        return ins;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;
        handler = new Handler(getMainLooper());
        sdk = new GPlaySdk();
        sdk.iApp.OnApplication(this);
    }

    public static void SendMsgToUnity(String object, String method, String message) {
        // The engine takes no null.
        UnityPlayer.UnitySendMessage(object, method, message == null ? "" : message);
    }
}
