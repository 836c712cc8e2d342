/*
 * Holds mutable public static settings: two strings, three booleans defaulting to true, and an int
 * set to 10.
 */
package com.renvavo.sparkletv.Config;

public class mConfig {
    public static String mApiUrl="https://t.me/example_channel";
    public static String mActivationKey ="YOUR_ACTIVATION_KEY";
    public static boolean mSportguide =true;
    public static boolean mToday_top_tv =true;
    public static boolean mToday_all_tv =true;
    public static int xx = 10;

}
