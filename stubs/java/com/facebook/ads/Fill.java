// Part of the Facebook Audience Network stand-in: how every ad format answers a load.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

final class Fill
{
    /** A non-empty placement id fills; an empty or missing one does not. */
    static boolean fills(String placementId)
    {
        return placementId != null && !placementId.isEmpty();
    }

    /** Posts the answer to the main looper, for the listener set at that time. */
    static void answer(Ad ad, boolean fill, Supplier<? extends AdListener> listener)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            if (current == null) {
                return;
            }
            if (fill) {
                current.onAdLoaded(ad);
            } else {
                current.onError(ad, new AdError(1001, "No fill"));
            }
        });
    }
}
