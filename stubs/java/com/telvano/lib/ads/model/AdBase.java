package com.telvano.lib.ads.model;

/** Stand-in for the ad SDK's ad model: the ad a listener callback is about. */
public class AdBase {
    public final String type;

    public AdBase(String type) {
        this.type = type;
    }
}
