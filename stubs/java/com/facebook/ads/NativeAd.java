// Stand-in for the Facebook Audience Network SDK's NativeAd: a non-empty placement id fills, an empty one fails with 1001 "No fill". Callbacks are posted to the main looper.
package com.facebook.ads;

import android.content.Context;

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
        Fill.answer(this, Fill.fills(placementId), () -> listener);
    }
}
