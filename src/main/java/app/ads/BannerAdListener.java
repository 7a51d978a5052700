/*
 * Listens to a banner ad. On success it shows the banner layout. On error it shows a random promo
 * image from SplashLaunchActivity's shared lists in its place, and that image opens the matching
 * Play Store page. promoImages and promoPackages are read with the same index, so the two lists
 * must stay aligned.
 */
package app.ads;

import com.squareup.picasso.Picasso;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.dorraro.statusapp.SplashLaunchActivity;

import java.util.Random;

public final class BannerAdListener extends AbstractAdListener
{
    public final RelativeLayout layout;
    public final Context context;
    public final ImageView imageView;

    public BannerAdListener(RelativeLayout layout, Context context, ImageView imageView)
    {
        this.layout = layout;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        float density = context.getResources().getDisplayMetrics().density;
        // Picks 0 to 4, so promoImages needs at least five entries. The same number goes to the
        // click listener to look up promoPackages.
        int randomNum = new Random().nextInt(5);
        // If the entry is null, empty or the literal text "null", the image stays hidden and gets
        // no click listener, so nothing replaces the failed banner.
        if (SplashLaunchActivity.promoImages.get(randomNum) != null
                && !SplashLaunchActivity.promoImages.get(randomNum).isEmpty()
                && !SplashLaunchActivity.promoImages.get(randomNum).equals("null"))
        {
            imageView.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load(new StringBuilder()
                            .append(SplashLaunchActivity.promoImageUrl)
                            .append(SplashLaunchActivity.promoImages.get(randomNum)).toString())
                    .into(imageView);
            imageView.setOnClickListener(new AdPlayStoreClickListener(this, randomNum));
        }
    }
}
