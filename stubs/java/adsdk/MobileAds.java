// Stand-in for the AdMob SDK's MobileAds initialisation: posts one SelectionResult to the given listener on the main looper.
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callback.OnItemSelectedListener;
import callback.SelectionResult;

public class MobileAds
{
    public static void initialize(Context context, OnItemSelectedListener listener)
    {
        new Handler(Looper.getMainLooper()).post(() -> listener.onItemSelected(new SelectionResult()));
    }
}
