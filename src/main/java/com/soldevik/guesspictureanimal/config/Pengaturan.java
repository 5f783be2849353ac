/*
 * Holds the app's settings as public static fields on a class with no methods. Every field except
 * URL_DATA is non-final, so any code can reassign it at runtime, and the new value is seen by
 * every later reader in the same process.
 */
package com.soldevik.guesspictureanimal.config;

public class Pengaturan {
    /**
     * URL_DATA is the only static final field, and its initializer is a literal, so Java inlines
     * it into the code that reads it; a changed value reaches callers only after they are
     * recompiled.
     */
    public static final String URL_DATA = "https://appdata.example/freedom/free_animals_guess.json";


    public static String URL_GDPR = "https://privacy.example/2020/06/privacy-policy-about-us-as-used-in-this.html"; // url terms of services & privacy policy here

    public static int VERSI_JSON          = 1; // versi konten json
    public static String DESKRIPSI_UPDATE = "Ini mah hanya contoh saja update aplikasi via json, anu diubah nyaeta penambahan foto pengembang aplikasi plus TTD na";

    public static String LINK_UPDATE = "https://www.google.com/"; // link download update apps
    public static int VERSI_APP      = 2; // versi aplikasi


    public static boolean TESTMODE_FAN = false; // test mode iklan facebook true dan false
    public static int KOINAWAL   = 7;
    public static int KOINREWARD = 10;
    public static String LINK = "https://play.google.com/store/apps/details?id=com.example.sampleapp";
    /**
     * ON_OFF_IKLAN, PENGATURAN_IKLAN, STATUS and INTERTITIAL_SPLASH keep their flag values as
     * strings like "1" and "0", so readers must compare them by string content.
     */
    public static String ON_OFF_IKLAN = "1";


    public static String PENGATURAN_IKLAN       = "1";

    public static String STATUS = "0";
    public static String TUTORIAL = "file:///android_asset/tutor.html";

    //admob
    public static String ADMOBAPPID      = "ca-app-pub-0000000000000000~0000000000";
    public static String PUBID           = "pub-0000000000000000";
    public static String ADMOB_BANNER    = "ca-app-pub-0000000000000000/0000000001";
    public static String ADMOB_INTER     = "ca-app-pub-0000000000000000/0000000002";
    public static String ADMOB_REWARD    = "ca-app-pub-0000000000000000/0000000003";
    public static String ADMOB_NATIV     = "ca-app-pub-0000000000000000/0000000004";

    // kata kunci iklan admob
    public static String ADMOB_HPK1 = "google";
    public static String ADMOB_HPK2 = "honda";
    public static String ADMOB_HPK3 = "insurance";
    public static String ADMOB_HPK4 = "bmw";
    public static String ADMOB_HPK5 = "windows";


    //facebook ads
    public static String INTERTITIAL_SPLASH = "1";
    public static String FAN_BANNER        = "YOUR_FAN_PLACEMENT_ID_BANNER";
    public static String FAN_INTER         = "YOUR_FAN_PLACEMENT_ID_INTER";
    public static String FAN_REWARD        = "YOUR_FAN_PLACEMENT_ID_REWARD";
    public static String FAN_BANNER_NATIVE = "YOUR_FAN_PLACEMENT_ID_NATIVE";
}
