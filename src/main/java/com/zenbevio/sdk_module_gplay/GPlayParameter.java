/*
 * Holds the AdMob unit ids and maps interstitial scene names.
 */
package com.zenbevio.sdk_module_gplay;

public class GPlayParameter {
    public static final String AdBannerUnitId = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static final String AdInterstitialUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String AdRewardUnitId = "YOUR_ADMOB_REWARD_UNIT_ID";

    /**
     * "HomeResume" and "Eliminate" become an empty string. Every other scene, null included, comes
     * back unchanged.
     */
    public static String InterstitialShowScene(String scene)
    {
        if("HomeResume".equals(scene))
        {
            scene="";
        }
        else if("Eliminate".equals(scene))
        {
           scene="";
        }
        return scene;
    }
}
