/*
 * Holds no state or behaviour; AdmobAdvert's native show and hide hooks take it as their loader.
 */
package com.calsanex.advert_admob;

public class AdNative {
}
