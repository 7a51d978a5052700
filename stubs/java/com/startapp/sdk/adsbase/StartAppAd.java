// Stand-in for the StartApp SDK's StartAppAd: showAd shows nothing and only logs.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd
{
    public static void showAd(Context context)
    {
        Log.d("StartAppAd", "showAd");
    }
}
