package com.telvano.lib;

import com.telvano.lib.ads.model.AdBase;

/** Stand-in for the ad SDK's ad listener: the callbacks SDKAgent makes about an ad. */
public interface AdListener {
    void onAdLoadSucceeded(AdBase adBase);

    void onAdNoFound(AdBase adBase);

    void onAdError(AdBase adBase, String error, Exception exception);

    void onRewarded(AdBase adBase);
}
