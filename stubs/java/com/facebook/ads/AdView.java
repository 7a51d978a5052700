// Stand-in for the Facebook Audience Network SDK's banner AdView: a TextView reading "Ad"; a non-empty placement id fills, an empty one fails with 1001 "No fill". Callbacks are posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView implements Ad
{
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize)
    {
        super(context);
        this.placementId = placementId;
        setText("Ad");
    }

    public void setAdListener(AdListener listener)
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
