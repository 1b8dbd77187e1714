package com.evnotor.endoscopecamera;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad service (com.google.android.gms:play-services-ads), which is not served
 * here. It loads no ads: initialize is ready at once, and showAppOpenAd, having no ad to show,
 * says so through onAdFailedToLoad().
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public interface AdShowCallback {
        void onAdClosed();

        void onAdFailedToLoad();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Runnable onInitialized) {
        onInitialized.run();
    }

    public void showAppOpenAd(Activity activity, AdShowCallback callback) {
        callback.onAdFailedToLoad();
    }
}
