// Stand-in for the AdMob SDK's InterstitialAd: a non-empty unit id fills, an empty one fails with onAdFailedToLoad(3); impl.show() reports opened then closed. Callbacks are posted to the main looper.
package adsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{
    public final Impl impl = new Impl();
    private final String adUnitId;
    private AdCallback listener;
    private boolean loaded;

    public InterstitialAd(Context context, String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void setAdListener(AdCallback listener)
    {
        this.listener = listener;
    }

    public class Impl
    {
        public void loadAd(Bundle data)
        {
            final boolean fill = Fill.fills(adUnitId);
            new Handler(Looper.getMainLooper()).post(() -> loaded = fill);
            Fill.answer(fill, () -> listener);
        }

        public void show()
        {
            if (!loaded) {
                return;
            }
            loaded = false;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (listener != null) {
                    listener.onAdOpened();
                }
            });
            handler.post(() -> {
                if (listener != null) {
                    listener.onAdClosed();
                }
            });
        }
    }
}
