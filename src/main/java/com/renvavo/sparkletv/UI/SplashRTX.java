/*
 * Shows the splash layout, fetches the DNS list on a background thread while a separate task
 * downloads two images, then, five seconds after the fetch returns, decrypts the reply, loads it
 * into the static rtxrebrand list through RTX.pushDNS and opens MainActivity.
 */
package com.renvavo.sparkletv.UI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.renvavo.sparkletv.Config.mConfig;
import com.renvavo.sparkletv.MainActivity;
import com.renvavo.sparkletv.R;
import com.renvavo.sparkletv.Task.DownloadImageTask;
import com.renvavo.sparkletv.itam.RTX;
import com.renvavo.sparkletv.itam.RTXArry;
import com.renvavo.sparkletv.itam.RTXModle;

public class SplashRTX extends Activity {

/**
 * Read by the delayed runnable to start MainActivity.
 */
private Context context;

    static {
        System.loadLibrary("rtx_rebrand");}
    public static native String nativeDecryptName(String encryptedName);

    /**
     * Static and shared across the app; RTX.pushDNS swaps its entries only when the decrypted
     * reply parses in full, so a bad reply keeps the previous list.
     */
    public static RTXArry<RTXModle> rtxrebrand = new RTXArry<>();

    public static String spareText;

public static String responseBuffer = "";

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_rtx);
    context = SplashRTX.this;

    // Reset on each create because the field is static and outlives the activity instance.
    responseBuffer = "";
    new HttpsGetTask().execute(mConfig.mApiUrl + "api/dns.php");

    downImage();



}
    public void downImage() {
        DownloadImageTask downloadTask = new DownloadImageTask(this, new String[]{
                mConfig.mApiUrl + "logo/bg.php",
                mConfig.mApiUrl + "Background/bg.php"
        });

        downloadTask.execute();
    }


    public native String performHttpsGet(String url);
    public native String nativeDecrypt(String encryptedString);
    private class HttpsGetTask extends AsyncTask<String, Void, String> {

    @Override
    protected String doInBackground(String... urls) {
        // This method runs on a background thread
        return performHttpsGet(urls[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        // This method runs on the UI thread after doInBackground completes
            Log.d("splash**",result);
            Handler handler = new Handler();
            // The delay counts from when the result arrives, not from onCreate; decryption and
            // parsing then run on the UI thread just before MainActivity starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RTX.pushDNS(rtxrebrand,nativeDecrypt(result));
                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                }
            }, 5000);
    }
}
}
