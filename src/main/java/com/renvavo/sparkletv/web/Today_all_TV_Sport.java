/*
 * AppCompat activity that only inflates the layout for all of today's TV sport and has no logic of
 * its own.
 */
package com.renvavo.sparkletv.web;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvavo.sparkletv.R;

public class Today_all_TV_Sport extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_all_tv_sport);
    }
}
