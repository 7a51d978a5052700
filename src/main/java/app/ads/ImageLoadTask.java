/*
 * Ad callback that ignores every event except a failed load. On a failed load it fills the given
 * layout with a random promo image as its background, and makes the whole layout open that promo's
 * Play Store page.
 */
package app.ads;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dorraro.statusapp.SplashLaunchActivity;

import java.util.Random;

public final class ImageLoadTask extends adsdk.AdCallback
{
    public final Context context;
    public final RelativeLayout layout;

    public ImageLoadTask(Context context, RelativeLayout layout)
    {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdLeftApplication()
    {
        // no-op
    }

    @Override
    public void onAdOpened()
    {
        // no-op
    }

    @Override
    public void onAdLoaded()
    {
        // no-op
    }

    @Override
    public void onAdClicked()
    {
        // no-op
    }

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // Converts 70dp to pixels, rounded to the nearest whole pixel. At density 2.75 this is
        // (int)(192.5 + 0.5) = 193, and at density 1.5 it is (int)(105 + 0.5) = 105.
        int minHeight = (int) ((70 * context.getResources().getDisplayMetrics().density) + 0.5f);
        int randomNum = new Random().nextInt(5);
        // Set before the image request starts, so the layout is clickable even if the bitmap never
        // loads.
        layout.setOnClickListener(new LoaderPlayStoreClickListener(this, randomNum));
        RequestCreator imageLoader = Picasso.with(context)
                .load(new StringBuilder()
                        .append(SplashLaunchActivity.promoImageUrl)
                        .append(SplashLaunchActivity.promoImages.get(randomNum)).toString());
        Target target = new BitmapTargetCallback(this, minHeight);
        // Load the promo image as the layout background, using the memory cache when allowed
        imageLoader.into(target);
    }
}
