/*
 * Stand-in for the Kwai SDK's com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd, one
 * loaded rewarded ad. Its price is an eCPM as text; a test sets a tag id's price with setPrice.
 * Showing it plays nothing: the listener hears shown, reward earned, play complete and closed,
 * each in its own main-thread turn, and the ad is used up.
 */
package com.kwai.network.sdk.loader.business.reward.data;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;
import com.kwai.network.sdk.loader.common.interf.IKwaiBidController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KwaiRewardAd {

    /** Price of tag ids no test has set. */
    public static final String DEFAULT_PRICE = "1.5";

    private static final Map<String, String> PRICES = new ConcurrentHashMap<>();

    private final String price;
    private final IKwaiRewardAdListener listener;
    private boolean ready = true;

    public KwaiRewardAd(String tagId, IKwaiRewardAdListener listener) {
        String set = PRICES.get(tagId);
        this.price = set == null ? DEFAULT_PRICE : set;
        this.listener = listener;
    }

    /** Price of the ads loaded for tagId from now on. */
    public static void setPrice(String tagId, String price) {
        PRICES.put(tagId, price);
    }

    public boolean isReady() {
        return ready;
    }

    public String getPrice() {
        return price;
    }

    public IKwaiBidController getBidController() {
        return new IKwaiBidController() {
            @Override
            public void sendBidWin() {
            }

            @Override
            public void sendBidLose() {
            }
        };
    }

    public void show(Activity activity) {
        ready = false;
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onAdShow);
        main.post(listener::onRewardEarned);
        main.post(listener::onAdPlayComplete);
        main.post(listener::onAdClose);
    }
}
