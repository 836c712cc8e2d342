package com.renvavo.sparkletv.Setting;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * App-wide settings store: Builder.build() opens the shared preferences that the static getters
 * read. Until then there is no store, and the getters throw.
 */
public class Prefs {
    /**
     * Static, so the last build() in the process is what every getter reads; the tests set it back
     * to null by reflection to mimic a fresh install.
     */
    private static SharedPreferences mPrefs;

    public static String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return mPrefs.getStringSet(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    /**
     * The setters may be called in any order. Only build() touches mPrefs, and mContext must be
     * set by then or build() throws.
     */
    public static class Builder {
        private Context mContext;
        private int mMode;
        private String mKey;
        private boolean mUseDefault;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setMode(int mode) {
            mMode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            mKey = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean defaultSharedPreference) {
            mUseDefault = defaultSharedPreference;
            return this;
        }

        /**
         * The default store is the app's own: its package name plus "_preferences".
         */
        public void build() {
            // When the default flag is set, the prefs name is ignored: package app.example gives
            // app.example_preferences.
            String name = mUseDefault ? mContext.getPackageName() + "_preferences" : mKey;
            // mMode is passed on unchanged. If it was never set it is 0, which equals
            // Context.MODE_PRIVATE.
            mPrefs = mContext.getSharedPreferences(name, mMode);
        }
    }
}
