// Stand-in for the AdMob SDK's UnifiedNativeAdView: a FrameLayout (usable as a layout's root tag) holding its headline, body and call-to-action views and its native ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import nativeads.LoadedNativeAd;

public class UnifiedNativeAdView extends FrameLayout
{
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private LoadedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context)
    {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getBodyView() { return bodyView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setNativeAd(LoadedNativeAd ad) { nativeAd = ad; }

    public LoadedNativeAd getNativeAd() { return nativeAd; }
}
