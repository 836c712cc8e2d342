/*
 * Shows the dashboard layout and routes the user on to other screens. On creation it reads the
 * addAccount preference and may open MainActivity or SplashRTX at once, and the openedOnCreate
 * flag stops the first resume from opening a second screen. On other resumes it opens MainActivity
 * when exactly one enabled source is configured, taking ids from preferences and filtering each by
 * a per-id enabled flag. Six of the eight button handlers only show a toast with their own name.
 */
package com.renvavo.NewUI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.renvavo.sparkletv.MainActivity;
import com.renvavo.sparkletv.R;
import com.renvavo.sparkletv.Setting.Prefs;
import com.renvavo.sparkletv.UI.SplashRTX;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class NewUIActivity extends Activity {


    private SharedPreferences prefs;
    public static Context mContex;
    /** Set when onCreate's login check opened a screen, so the resume that follows opens none. */
    private boolean openedOnCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_uiactivity);

        //Check if user don't need login
        this.ifneedlogin();
        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName("se.hedekonsult.sparkle_preferences")
                .setUseDefaultSharedPreference(true)
                .build();
        // Static reference to this activity, cleared in onDestroy.
        mContex = this;

    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points here, so destroying an older instance does
        // not wipe the one a newer instance set.
        if (mContex == this) mContex = null;
        super.onDestroy();
    }

    /**
     * Takes a View so a layout's onClick attribute can bind it; the view itself is not used.
     */
    public void mTVActivity(View view) {
        Toast.makeText(NewUIActivity.this,"mTVActivity",Toast.LENGTH_SHORT).show();
    }

    public void mMovieActivity(View view) {
        Toast.makeText(NewUIActivity.this,"mMovieActivity",Toast.LENGTH_SHORT).show();
    }

    public void mSeriasActivity(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void mMultiviewActivity(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // Same target as mSeriasActivity, but with an int extra "type" set to 31.
        intent.putExtra("type", 31);
        startActivity(intent);
    }

    public void mSerchActivity(View view) {
        Toast.makeText(NewUIActivity.this,"mSerchActivity",Toast.LENGTH_SHORT).show();
    }

    public void mAddaccount(View view) {
        Toast.makeText(NewUIActivity.this,"mAddaccount",Toast.LENGTH_SHORT).show();
    }

    public void mSportActivity(View view) {
        Toast.makeText(NewUIActivity.this,"mSportActivity",Toast.LENGTH_SHORT).show();
    }

    public void mSettings(View view) {
        Toast.makeText(NewUIActivity.this,"mSettings",Toast.LENGTH_SHORT).show();
    }
    /**
     * Falls back to the sources set only when source_list is absent; a present but empty
     * source_list yields an empty list. With "3;7" and 7_enabled false, the result is [3] when
     * onlyEnableSources is true and [3, 7] when it is false. A non-numeric entry throws
     * NumberFormatException out of this method.
     */
    public ArrayList<Integer> getSourceIds(boolean onlyEnableSources) {
        ArrayList<Integer> sourceIds = new ArrayList<>();
        String sourceList = Prefs.getString("source_list", null);
        if (sourceList == null) {
            Set<String> sourceSet = Prefs.getStringSet("sources", new HashSet<>());
            for (String s : sourceSet) {
                int sourceId = Integer.parseInt(s);
                if (!onlyEnableSources || isSourceEnabled(sourceId))
                    sourceIds.add(sourceId);
            }
        }
        else if (!TextUtils.isEmpty(sourceList)) {
            String[] sourceArray = sourceList.split(";");
            for (String s : sourceArray) {
                int sourceId = Integer.parseInt(s);
                if (!onlyEnableSources || isSourceEnabled(sourceId))
                    sourceIds.add(sourceId);
            }
        }
        return sourceIds;
    }
    private final static String ENABLED_SUFFIX = "_enabled";
    /**
     * Builds the key from the id and the suffix, so id 7 reads "7_enabled"; a missing key counts
     * as enabled.
     */
    public final Boolean isSourceEnabled(int id) {
        return Prefs.getBoolean(String.format("%d%s", id, ENABLED_SUFFIX), true);
    }
    public void Sorcelistcheck(){
        ArrayList<Integer> sourceIds = getSourceIds(true);
        // Zero enabled sources, or two or more, leave this screen in place.
        if (sourceIds.size()==1){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    public void ifneedlogin(){
        try {
            // With no stored value the default "true" opens MainActivity; any other stored text
            // keeps this screen.
            String addAccountStatus = Prefs.getString("addAccount","true");
            if (addAccountStatus.equals("true")){
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                openedOnCreate = true;
            }else {
                Log.d("NewUIActivity_log","No_need_login");
            }

        }catch (Exception e){
            // Any exception, whether from reading the preference or from starting MainActivity,
            // sends the user to SplashRTX instead.
            Intent intent = new Intent(this, SplashRTX.class);
            startActivity(intent);
            openedOnCreate = true;
        }
    }

    /**
     * Runs on every resume but the one right after onCreate opened a screen, so returning here with
     * one source opens MainActivity again.
     */
    @Override
    public void onResume(){
        super.onResume();
        if (!openedOnCreate) this.Sorcelistcheck();
        // Reset after the first resume so the skip happens at most once per creation.
        openedOnCreate = false;
    }

}
