// Stand-in for the Facebook Audience Network SDK's banner AdView: a TextView reading "Ad"; a non-empty placement id fills, an empty one fails with 1001 "No fill". Callbacks are posted to the main looper.
package com.facebook.ads;

import android.content.Context;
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
        Fill.answer(this, Fill.fills(placementId), () -> listener);
    }
}
