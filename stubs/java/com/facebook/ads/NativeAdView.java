// Stand-in for the Facebook Audience Network SDK's NativeAdView: render() returns a plain TextView about 300dp high reading "Sponsored".
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeAdView
{
    public enum Type
    {
        HEIGHT_300
    }

    public static View render(Context context, NativeAd nativeAd, Type type)
    {
        TextView view = new TextView(context);
        view.setText("Sponsored");
        int height = (int) (300 * context.getResources().getDisplayMetrics().density + 0.5f);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
