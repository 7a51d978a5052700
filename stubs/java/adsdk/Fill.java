// Part of the AdMob stand-in: how every ad format answers a load.
package adsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

final class Fill
{
    /** A non-empty unit id fills; an empty or missing one does not. */
    static boolean fills(String adUnitId)
    {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    /** Posts the answer to the main looper, for the listener set at that time. */
    static void answer(boolean fill, Supplier<AdCallback> listener)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdCallback current = listener.get();
            if (current == null) {
                return;
            }
            if (fill) {
                current.onAdLoaded();
            } else {
                current.onAdFailedToLoad(3);
            }
        });
    }
}
