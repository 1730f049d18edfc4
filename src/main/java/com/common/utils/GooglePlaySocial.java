package com.common.utils;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.GamesClient;
import com.melnonor.OpMain;

/**
 * Play games for the game: sign-in, leaderboards and achievements. Every call does nothing while
 * launch is false.
 */
public class GooglePlaySocial implements GamesClient.ConnectionCallbacks {
	private static final String TAG = "GooglePlaySocial";
	public static final int REQUEST_LEADERBOARDS = 5001;
	public static final int REQUEST_ACHIEVEMENTS = 5002;

	// Set by OpMain from the manifest's Play services version.
	public static boolean launch = false;

	private static GooglePlaySocial instance = null;
	private GamesClient mClient;

	public static GooglePlaySocial getInstance() {
		if (instance == null) {
			instance = new GooglePlaySocial();
		}
		return instance;
	}

	// The games client, null while Play games is off.
	private static GamesClient client() {
		return launch ? getInstance().mClient : null;
	}

	public void init() {
		mClient = launch ? new GamesClient(this) : null;
	}

	public void clientConnect() {
		if (client() != null) {
			client().connect();
		}
	}

	public void clientDisconnect() {
		if (client() != null) {
			client().disconnect();
		}
	}

	@Override
	public void onConnected() {
		OpMain.signSucc();
	}

	public static void callSignOut() {
		if (client() != null && client().isConnected()) {
			client().signOut();
			client().disconnect();
			OpMain.signOutSucc();
		}
	}

	public static void callRank() {
		if (client() != null) {
			showOrSignIn(client().isConnected() ? client().getAllLeaderboardsIntent() : null, REQUEST_LEADERBOARDS);
		}
	}

	public static void callAchievements() {
		if (client() != null) {
			showOrSignIn(client().isConnected() ? client().getAchievementsIntent() : null, REQUEST_ACHIEVEMENTS);
		}
	}

	// Signed in, the screen starts for a result; signed out, sign-in starts instead.
	private static void showOrSignIn(Intent screen, int requestCode) {
		if (screen != null) {
			OpMain.getOpMain().getMainActivity().startActivityForResult(screen, requestCode);
		} else {
			client().connect();
		}
	}

	public static void callSubmitRankInfo(String board, int score) {
		if (client() == null) {
			return;
		}
		if (client().isConnected()) {
			client().submitScore(board, score);
		} else {
			Log.w(TAG, "not signed in, score dropped: " + board + " " + score);
		}
	}

	public static void callAchievementsUnlock(String id) {
		if (client() == null) {
			return;
		}
		if (client().isConnected()) {
			client().unlockAchievement(id);
		} else {
			Log.w(TAG, "not signed in, achievement dropped: " + id);
		}
	}
}
