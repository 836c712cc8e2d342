/*
 * Activity that only inflates the sports listing layout, leaving all behaviour to the views it
 * declares.
 */
package com.renvavo.sparkletv.web;

import android.app.Activity;
import android.os.Bundle;

import com.renvavo.sparkletv.R;

public class Sports_Listing extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_listing);

    }
}
