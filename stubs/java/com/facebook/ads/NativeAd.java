// Stand-in for the Facebook Audience Network SDK's NativeAd: a non-empty placement id fills, an empty one fails with 1001 "No fill". Callbacks are posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad
{
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId)
    {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        final boolean fill = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(1001, "No fill"));
            }
        });
    }
}
