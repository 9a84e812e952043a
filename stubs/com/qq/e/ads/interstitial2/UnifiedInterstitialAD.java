/* Stand-in for the ad SDK, which no registry here serves: only what Zhanshi3Activity uses. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import java.util.Map;

/** An interstitial that always arrives at once and shows nothing but its callbacks. */
public class UnifiedInterstitialAD {

    private UnifiedInterstitialADListener listener;

    /**
     * Ignores activity and posId; the real SDK needs posId to pick the ad placement.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onADReceive();
    }

    public void show() {
        listener.onADOpened();
        listener.onADExposure();
    }

    /** Releases the listener; no callback comes after this. */
    public void destroy() {
        listener = null;
    }

    /** Extra data of a clicked ad; this stand-in has none. */
    public Map<String, Object> getExt() {
        return null;
    }
}
