/*
 * Follows a banner ad shown in container and keeps a fallback image view beside it. The image
 * stays hidden while the ad opens or loads. If loading fails, a random promo image replaces the
 * banner and links to that promo's Play Store page.
 */
package app.ads;

import com.squareup.picasso.Picasso;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorraro.statusapp.SplashLaunchActivity;

import java.util.Random;

public final class ImageBannerAdTask extends adsdk.AdCallback
{
    public final Activity activity;
    public final ImageView imageView;
    public final FrameLayout container;


    public ImageBannerAdTask(Activity activity, ImageView imageView, FrameLayout frameLayout)
    {
        this.activity = activity;
        this.imageView = imageView;
        this.container = frameLayout;
    }

    @Override
    public void onAdOpened()
    {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded()
    {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // Yields 5 to 9, the second block of five promo entries, so promoImages and promoPackages
        // each need at least ten items.
        int randomIndex = new Random().nextInt(5) + 5;
        Picasso.with(activity)
                .load(new StringBuilder()
                        .append(SplashLaunchActivity.promoImageUrl)
                        .append(SplashLaunchActivity.promoImages.get(randomIndex)).toString())
                .into(imageView);
        imageView.setVisibility(View.VISIBLE);
        // Hides the banner container so that only the promo image fills its place.
        container.setVisibility(View.GONE);
        imageView.setOnClickListener(new BannerPlayStoreClickListener(this, randomIndex));
    }
}
