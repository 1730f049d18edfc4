package com.telvano.lib;

import android.content.Context;

/** Stand-in for the ad SDK's task listener: pays the coins of finished offer-wall tasks. */
public interface TaskActiveListener {
    void onReward(Context context, int coin);
}
