// Stand-in for the AdMob SDK's banner AdView: a TextView reading "Ad"; a non-empty unit id fills, an empty one fails with onAdFailedToLoad(3). Callbacks are posted to the main looper.
package adsdk;

import android.content.Context;
import android.os.Bundle;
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
        Fill.answer(Fill.fills(adUnitId), () -> listener);
    }
}
