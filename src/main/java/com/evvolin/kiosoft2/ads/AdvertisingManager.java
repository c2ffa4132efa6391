package com.evvolin.kiosoft2.ads;

import android.content.Context;

/**
 * Stand-in for the ad service, which is not rebuilt here: it keeps the context it is given and
 * shows no ads.
 */
public class AdvertisingManager {
    private static final AdvertisingManager instance = new AdvertisingManager();
    private Context context;

    public static AdvertisingManager getInstance() {
        return instance;
    }

    /**
     * Each call replaces the context kept before. This class never reads it.
     */
    public void init(Context context) {
        this.context = context;
    }
}
