/*
 * Shared ad settings: the ad SDK app ID, ad position IDs, and AdTime, whose yyyy-MM-dd HH:mm:ss
 * text Zhanshi3Activity parses before loading ads.
 */
package com.garbeno.myapplication003;

public class Constants {

    //本APP的ID
    public static final String APPID = "YOUR_GDT_APP_ID";
    public static final String Splash_ID = "YOUR_SPLASH_POS_ID";//开机广告
    public static final String Interstitial_ID = "YOUR_INTERSTITIAL_POS_ID";//全屏广告ID
    public static final String RewardVideo_ID = "YOUR_REWARD_VIDEO_POS_ID";//视频广告ID

    //开始放广告的时间
    public static final String AdTime = "2021-12-28 18:00:00";
}
