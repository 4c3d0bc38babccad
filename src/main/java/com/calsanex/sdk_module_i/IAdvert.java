/*
 * Advert calls that the game makes by placement name: banner, interstitial, native and rewarded
 * show or hide, readiness checks, and a tick given the elapsed milliseconds.
 */
package com.calsanex.sdk_module_i;

public interface IAdvert {
    void OnTimeSpan(int milliseconds);

    void BannerShow(String location);

    void BannerHide(String location);

    boolean InterstitialIsReady(String location);

    void InterstitialShow(String location);

    void NativeShow(String location);

    void NativeHide(String location);

    void RewardShow(String location, String des);

    boolean RewardIsReady(String location, String des);
}
