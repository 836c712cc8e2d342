/*
 * Activity that only sets the top sport today layout and adds no logic of its own.
 */
package com.renvavo.sparkletv.web;

import android.app.Activity;
import android.os.Bundle;

import com.renvavo.sparkletv.R;

public class Top_Sport_Today extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_sport_today);

    }
}
