// Stand-in for the AdMob SDK's native AdLoader: a non-empty unit id hands a new LoadedNativeAd to the loaded listener then calls onAdLoaded, an empty one calls onAdFailedToLoad(3). Callbacks are posted to the main looper.
package adsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import nativeads.LoadedNativeAd;

public class AdLoader
{
    private final String adUnitId;
    private final LoadedNativeAd.OnLoadedListener onLoadedListener;
    private final AdCallback adListener;

    private AdLoader(Builder builder)
    {
        this.adUnitId = builder.adUnitId;
        this.onLoadedListener = builder.onLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(Bundle data)
    {
        final boolean fill = Fill.fills(adUnitId);
        if (fill && onLoadedListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> onLoadedListener.onLoaded(new LoadedNativeAd()));
        }
        Fill.answer(fill, () -> adListener);
    }

    public static class Builder
    {
        private final String adUnitId;
        private LoadedNativeAd.OnLoadedListener onLoadedListener;
        private AdCallback adListener;

        public Builder(Context context, String adUnitId)
        {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(LoadedNativeAd.OnLoadedListener listener)
        {
            this.onLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdCallback listener)
        {
            this.adListener = listener;
            return this;
        }

        public AdLoader build()
        {
            return new AdLoader(this);
        }
    }
}
