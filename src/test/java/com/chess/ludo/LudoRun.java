package com.chess.ludo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.calsanex.unity.app.GameApp;
import com.google.android.gms.ads.MobileAds;
import com.zenbevio.sdk_module_gplay.GPlaySdk;
import com.zenbevio.sdk_module_gplay.RedEyeAdvert;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Starts MainActivity as the app does (GameApp from the manifest); reads the app's log.
@RunWith(RobolectricTestRunner.class)
public abstract class LudoRun {
    MainActivity activity;
    GPlaySdk sdk;

    @Before
    public void reset() {
        // These are static and would carry over from one test to the next, so each is cleared
        // first.
        RedEyeAdvert.IsIntervalOk = RedEyeAdvert.IsByLoadOk = RedEyeAdvert.IsLoadingOk = false;
        MobileAds.failLoads = false;
    }

    void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        sdk = (GPlaySdk) GameApp.Ins().sdk;
    }

    static void idle(long milliseconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    // Log lines holding text, e.g. the Unity stand-in's "RedEye.OnRewardOk".
    static long count(String text) {
        // This is a substring match, so a text also counts every line that merely contains it.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.contains(text)).count();
    }
}
