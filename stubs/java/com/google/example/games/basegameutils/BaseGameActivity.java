package com.google.example.games.basegameutils;

import android.app.Activity;

/**
 * Stand-in for Google's BaseGameUtils activity. Here GooglePlaySocial drives the Play games
 * client itself, so this is a plain Activity.
 */
public abstract class BaseGameActivity extends Activity {
}
