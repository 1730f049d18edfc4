package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Google Play Games' client (sign-in, leaderboards, achievements). Connecting signs
 * in at once as a local player; the best score of each leaderboard and the unlocked achievements
 * are kept in memory, and the leaderboard and achievement screens are intents that carry them.
 * Every call is logged under the tag "GamesClient".
 */
public class GamesClient {
    private static final String TAG = "GamesClient";
    public static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String EXTRA_SCORES = "scores";
    public static final String EXTRA_ACHIEVEMENTS = "achievements";

    /** Told when the client has connected, that is when the player is signed in. */
    public interface ConnectionCallbacks {
        void onConnected();
    }

    private final ConnectionCallbacks mCallbacks;
    private boolean mConnected;
    private final HashMap<String, Long> mScores = new HashMap<>();
    private final ArrayList<String> mAchievements = new ArrayList<>();

    public GamesClient(ConnectionCallbacks callbacks) {
        Log.d(TAG, "new " + callbacks);
        mCallbacks = callbacks;
    }

    public void connect() {
        Log.d(TAG, "connect, connected before: " + mConnected);
        if (!mConnected) {
            mConnected = true;
            mCallbacks.onConnected();
        }
    }

    public void disconnect() {
        Log.d(TAG, "disconnect");
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void signOut() {
        Log.d(TAG, "signOut");
        mConnected = false;
    }

    public void submitScore(String leaderboardId, long score) {
        Log.d(TAG, "submitScore " + leaderboardId + " " + score);
        Long best = mScores.get(leaderboardId);
        if (best == null || score > best) {
            mScores.put(leaderboardId, score);
        }
    }

    public void unlockAchievement(String achievementId) {
        Log.d(TAG, "unlockAchievement " + achievementId);
        if (!mAchievements.contains(achievementId)) {
            mAchievements.add(achievementId);
        }
    }

    public Intent getAllLeaderboardsIntent() {
        Log.d(TAG, "getAllLeaderboardsIntent");
        return new Intent(ACTION_SHOW_LEADERBOARDS).putExtra(EXTRA_SCORES, new HashMap<>(mScores));
    }

    public Intent getAchievementsIntent() {
        Log.d(TAG, "getAchievementsIntent");
        return new Intent(ACTION_SHOW_ACHIEVEMENTS)
                .putStringArrayListExtra(EXTRA_ACHIEVEMENTS, new ArrayList<>(mAchievements));
    }
}
