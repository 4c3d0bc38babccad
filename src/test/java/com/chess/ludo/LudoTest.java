package com.chess.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zenbevio.photo.IconClip;
import com.zenbevio.sdk_module_firebase.AnalyFirebase;
import com.zenbevio.sdk_module_gplay.GPlayParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class LudoTest extends LudoRun {
    /**
     * The Unity message that these tests count as the end of the splash.
     */
    private static final String Splash = "RedEye.OnIntervalLoadOk";

    @Test
    public void startConsentBannerAndPrivacy() {
        launch();
        ViewGroup container = activity.findViewById(R.id.ad_banner_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(1, count("load YOUR_ADMOB_BANNER_UNIT_ID ok"));
        String log = ShadowLog.getLogs().toString();
        // The consent update's answer must be logged before the ads SDK starts.
        assertTrue(log.indexOf("consent not required") < log.indexOf("initialize"));
        // The "Privacy" key is expected to open the privacy options form once.
        sdk.AnalysisLog("Privacy", null);
        assertEquals(1, count("privacy options form shown"));
    }

    @Test
    public void splashEndsOneMsAfterIntervalLoad() {
        launch();
        assertEquals(0, count(Splash));
        idle(1);
        sdk.OnHideLogo();
        idle(1);
        assertEquals(2, count(Splash));
    }

    @Test
    public void splashWaitsOutWindowWhenLoadFails() {
        MobileAds.failLoads = true;
        launch();
        // The window counts wall time, of which the start has spent some already.
        idle(1000);
        assertEquals(0, count(Splash));
        // 1000 + 7600 = 8600 ms of looper time; with every load failing, the single message can
        // come only from the wait running out.
        idle(7600);
        assertEquals(1, count(Splash));
    }

    @Test
    public void loadingOkShowsSecondInterstitialOnce() {
        launch();
        sdk.AnalysisLog("LoadingOk", null);
        // Sent twice, yet the count of one expects the second unit's interstitial to be shown only
        // once.
        sdk.AnalysisLog("LoadingOk", null);
        idle(0);
        assertEquals(1, count("show YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2"));
    }

    @Test
    public void interstitialShowsByPlaceAndReloads() {
        launch();
        idle(5000);
        sdk.iAdvert.InterstitialShow("Eliminate");
        sdk.iAdvert.InterstitialShow("Home");
        idle(0);
        // This text is also a substring of a show line for the _2 unit, so a count of one rules
        // that out too; the second load ok is the reload after dismissal.
        assertEquals(1, count("show YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));
        assertEquals(2, count("load YOUR_ADMOB_INTERSTITIAL_UNIT_ID ok"));
    }

    @Test
    public void rewardLoadsLateAndPaysOut() {
        launch();
        // Not ready before the first load has answered on the looper.
        assertFalse(sdk.iAdvert.RewardIsReady("shop", "coin"));
        idle(5000);
        assertTrue(sdk.iAdvert.RewardIsReady("shop", "coin"));
        sdk.iAdvert.RewardShow("shop", "coin");
        idle(0);
        // The expected JSON lists location before des, the order in which AdReward puts them.
        assertEquals(1, count("RedEye.OnRewardOk {\"location\":\"shop\",\"des\":\"coin\"}"));
    }

    @Test
    public void failedLoadsRetriedByTicks() {
        MobileAds.failLoads = true;
        launch();
        // Every load fails for the first five seconds.
        idle(5000);
        MobileAds.failLoads = false;
        // 11000 ms is more than the 10000 ms RetryTime, so each unit's retry gets a single
        // successful load.
        idle(11000);
        assertEquals(1, count("load YOUR_ADMOB_BANNER_UNIT_ID ok"));
        assertEquals(1, count("load YOUR_ADMOB_INTERSTITIAL_UNIT_ID ok"));
        assertEquals(1, count("load YOUR_ADMOB_REWARD_UNIT_ID ok"));
    }

    @Test
    public void interstitialShowScene() {
        assertEquals("", GPlayParameter.InterstitialShowScene("HomeResume") + GPlayParameter.InterstitialShowScene("Eliminate"));
        assertEquals("Home", GPlayParameter.InterstitialShowScene("Home"));
    }

    // The SDK's own instance, which the game reaches through JNI.
    private AnalyFirebase analy() {
        launch();
        // Read by field name, so renaming the SDK's analy field breaks this helper.
        return ReflectionHelpers.getField(sdk, "analy");
    }

    @Test
    public void analyLogRules() {
        AnalyFirebase analy = analy();
        analy.AnalyLog("{}", "level_end", "level", 7, true);
        analy.AnalyLog("{\"a\":1}", "tap", "data", 7, false);
        analy.AnalyLog("{}", "", "level", 7, true);
        // The numeric value is logged as level=7, and with the flag false the JSON text goes under
        // data; the empty event name logs nothing, so two event lines in all.
        assertEquals(1, count("event level_end Bundle[{level=7}]"));
        assertEquals(1, count("event tap Bundle[{data={\"a\":1}}]"));
        assertEquals(2, count("event"));
        String json = new String(new char[150]).replace('\0', 'x');
        analy.AnalyLog(json, "1a-b c", "2k.ey", 0, false);
        // 150 characters become the last 100 (substring(50)); "1a-b c" becomes K1a_b_c and "2k.ey"
        // becomes K2k_ey.
        assertEquals(1, count("event K1a_b_c Bundle[{K2k_ey=" + json.substring(50) + "}]"));
    }

    @Test
    public void analyUserInfoAndInstanceId() throws Exception {
        AnalyFirebase analy = analy();
        analy.SetUserInfo(new JSONObject("{\"uid\":\"u1\",\"vip\":3}"));
        // One user id line plus one property line for each JSON key, three in all.
        assertEquals(3, count("userId u1") + count("property uid=u1") + count("property vip=3"));
        List<String> ids = new ArrayList<>();
        analy.getAppInstanceId(ids::add);
        analy.getAppInstanceId(ids::add);
        idle(0);
        // 32 is a UUID without its four dashes, and the second call must return the same stored
        // id.
        assertEquals(32, ids.get(0).length());
        assertEquals(ids.get(0), ids.get(1));
    }

    // Answers the pick or capture that choose starts; checks the icons sent.
    private void choose(boolean camera, String action, int result, Intent data, int icons) throws Exception {
        launch();
        activity.iconChoose.choose(camera);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, started.getAction());
        // Delivers the result to the activity's onActivityResult as if the started activity had
        // answered.
        shadowOf(activity).receiveResult(started, result, data);
        assertEquals(icons, count("RedEye.OnGetIcon"));
        if (icons == 0) return;
        String msg = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg;
        // Drops the 17-character prefix "RedEye.OnGetIcon " to leave the JSON of the message.
        byte[] jpeg = Base64.decode(new JSONObject(msg.substring(17)).getString("icon"), Base64.DEFAULT);
        Bitmap icon = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Whatever the picture's shape, the icon must come out as IconSize square.
        assertEquals(IconClip.IconSize + "x" + IconClip.IconSize, icon.getWidth() + "x" + icon.getHeight());
    }

    /**
     * At 300x200, the centred crop drops 50 px from the left and the right before scaling.
     */
    private final Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);

    @Test
    public void iconFromGallery() throws Exception {
        File file = File.createTempFile("pick", ".png");
        picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        choose(false, Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)), 1);
    }

    @Test
    public void iconFromCamera() throws Exception {
        choose(true, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, new Intent().putExtra("data", picture), 1);
    }

    @Test
    public void iconPickCancelledSendsNothing() throws Exception {
        // A cancelled result with no data must send no icon.
        choose(false, Intent.ACTION_PICK, Activity.RESULT_CANCELED, null, 0);
    }
}
