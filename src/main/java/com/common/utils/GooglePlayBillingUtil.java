package com.common.utils;

import android.content.Intent;

import com.android.vending.billing.IabHelper;
import com.melnonor.OpMain;
import com.melnonor.util.DebugUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.Arrays;

/**
 * In-app billing for the game over an IabHelper-style helper. A purchase that goes through is
 * consumed, then paid out through the activity's paySucc. Until init sets the helper up, and after
 * onDestroy, requests are logged and dropped.
 */
public class GooglePlayBillingUtil implements IabHelper.OnPurchaseFinishedListener {
	private static final String TAG = "GooglePlayBillingUtil";
	public static final int RC_REQUEST = 10001;

	private static GooglePlayBillingUtil instance = null;
	// null while billing is not set up.
	private IabHelper mHelper;

	public static GooglePlayBillingUtil getInstance() {
		if (instance == null) {
			instance = new GooglePlayBillingUtil();
		}
		return instance;
	}

	// Sets the helper up with the key, then consumes and pays out any of the skus still owned.
	public void init(String base64Key, String skus) {
		IabHelper helper = new IabHelper(base64Key);
		if (!helper.startSetup()) {
			DebugUtil.e(TAG, "billing setup failed");
			return;
		}
		mHelper = helper;
		if (skus != null) {
			for (String sku : mHelper.queryInventory(Arrays.asList(skus.split("\\s*,\\s*")))) {
				consumeAndPay(sku);
			}
		}
	}

	public void callLaunchPurchaseFlow(String sku) {
		if (mHelper == null) {
			DebugUtil.e(TAG, "billing is not set up, purchase dropped: " + sku);
			return;
		}
		mHelper.launchPurchaseFlow(OpMain.getOpMain().getMainActivity(), sku, RC_REQUEST, this);
	}

	@Override
	public void onPurchaseFinished(String sku, boolean paid, String message) {
		if (paid) {
			consumeAndPay(sku);
		} else {
			DebugUtil.e(TAG, "purchase of " + sku + " failed: " + message);
		}
	}

	private void consumeAndPay(String sku) {
		mHelper.consume(sku);
		((Cocos2dxActivity) OpMain.getOpMain().getMainActivity()).paySucc(sku);
	}

	// True when the result was billing's own.
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return mHelper != null && mHelper.handleActivityResult(requestCode, resultCode, data);
	}

	public void onDestroy() {
		if (mHelper != null) {
			mHelper.dispose();
			mHelper = null;
		}
	}
}
