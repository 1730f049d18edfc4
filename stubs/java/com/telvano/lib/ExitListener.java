package com.telvano.lib;

/** Stand-in for the ad SDK's exit listener: the two answers of SDKAgent's exit dialog. */
public interface ExitListener {
    void onExit();

    void onNo();
}
