/*
 * Holds the app, analytics and advert interfaces that a concrete SDK fills in. OnCreate drives a
 * one-second main-thread tick into iApp.
 */
package com.calsanex.unity.app;

import android.app.Activity;
import android.os.Handler;

import com.calsanex.sdk_module_i.IAdvert;
import com.calsanex.sdk_module_i.IAnaly;
import com.calsanex.sdk_module_i.IApp;

public class RedEyeSdk {
    public IApp iApp;
    public IAnaly iAnaly;
    public IAdvert iAdvert;

    // Starts a main-thread tick that calls OnTimeSpan each second.
    public void OnCreate(Activity ctx) {
        final Handler handler = GameApp.Ins().handler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iApp.OnTimeSpan(1000);
                // The runnable reposts itself, so once started the tick never stops, and each
                // OnCreate call starts one more chain.
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }
}
