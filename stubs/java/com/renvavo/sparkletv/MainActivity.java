package com.renvavo.sparkletv;

import android.app.Activity;

/**
 * Stand-in for the player's main screen, the host program that the app hands over to; the player
 * itself is not rebuilt here.
 */
public class MainActivity extends Activity {
}
