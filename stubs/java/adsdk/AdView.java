// Stand-in for the AdMob SDK's banner AdView: a TextView reading "Ad"; a non-empty unit id fills, an empty one fails with onAdFailedToLoad(3). Callbacks are posted to the main looper.
package adsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView
{
    private final String adUnitId;
    private AdCallback listener;

    public AdView(Context context, String adUnitId)
    {
        super(context);
        this.adUnitId = adUnitId;
        setText("Ad");
    }

    public void setAdListener(AdCallback listener)
    {
        this.listener = listener;
    }

    public void loadAd(Bundle data)
    {
        final boolean fill = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(3);
            }
        });
    }
}
