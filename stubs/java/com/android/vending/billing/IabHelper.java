package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Stand-in for the Play billing service, shaped as an IabHelper-style in-app billing helper. It
 * charges nobody: setup succeeds with a key, the inventory owns only what was bought through this
 * helper and not consumed, and the purchase screen answers unpaid unless a test's own call to
 * setPaysForTest(true) says otherwise. Every call is logged under the tag "IabHelper".
 */
public class IabHelper {
    private static final String TAG = "IabHelper";
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";

    /** How the purchase screen that launchPurchaseFlow started has ended. */
    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(String sku, boolean paid, String message);
    }

    private static boolean sPays = false;

    private final String mKey;
    private final HashSet<String> mOwned = new HashSet<>();
    private int mRequestCode = -1;
    private String mSku;
    private OnPurchaseFinishedListener mListener;

    /** For tests only: makes purchases go through. */
    public static void setPaysForTest(boolean pays) {
        sPays = pays;
    }

    public IabHelper(String base64PublicKey) {
        Log.d(TAG, "new " + base64PublicKey);
        mKey = base64PublicKey;
    }

    public boolean startSetup() {
        Log.d(TAG, "startSetup");
        return mKey != null && !mKey.isEmpty();
    }

    /** The given skus that are owned. */
    public List<String> queryInventory(List<String> skus) {
        Log.d(TAG, "queryInventory " + skus);
        List<String> owned = new ArrayList<>(skus);
        owned.retainAll(mOwned);
        return owned;
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            OnPurchaseFinishedListener listener) {
        Log.d(TAG, "launchPurchaseFlow " + activity + " " + sku + " " + requestCode);
        mRequestCode = requestCode;
        mSku = sku;
        mListener = listener;
        activity.startActivityForResult(new Intent(ACTION_PURCHASE).putExtra("sku", sku), requestCode);
    }

    /** Ends the purchase whose screen returned; false for any other request code. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "handleActivityResult " + requestCode + " " + resultCode + " " + data);
        if (requestCode != mRequestCode) {
            return false;
        }
        mRequestCode = -1;
        if (resultCode != Activity.RESULT_OK) {
            mListener.onPurchaseFinished(mSku, false, "cancelled");
        } else if (!sPays) {
            mListener.onPurchaseFinished(mSku, false, "unpaid");
        } else {
            mOwned.add(mSku);
            mListener.onPurchaseFinished(mSku, true, "paid");
        }
        return true;
    }

    public void consume(String sku) {
        Log.d(TAG, "consume " + sku);
        mOwned.remove(sku);
    }

    public void dispose() {
        Log.d(TAG, "dispose");
    }
}
