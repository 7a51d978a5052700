/*
 * Drives a native ad slot that starts out with a shimmer placeholder. When the ad loads, it stops
 * the shimmer, hides the fallback image and renders the ad into layout. On error, it hides the
 * layout and shimmer and shows a random promo image linked to its Play Store page. onAdLoaded
 * renders the stored nativeAd field, not the ad argument, so that field must be the ad this
 * listener is attached to.
 */
package app.ads;

import com.squareup.picasso.Picasso;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraro.statusapp.SplashLaunchActivity;

import java.util.Random;

public final class NativeAdViewListener implements NativeAdListener
{
    public final Context context;
    public final ImageView imageView;
    public final RelativeLayout layout;
    public final ShimmerFrameLayout shimmer;
    public final NativeAd nativeAd;

    public NativeAdViewListener(Context context, ImageView imageView,
                                RelativeLayout layout, ShimmerFrameLayout shimmer,
                                NativeAd nativeAd)
    {
        this.context = context;
        this.imageView = imageView;
        this.layout = layout;
        this.shimmer = shimmer;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        imageView.setVisibility(View.GONE);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        // Builds the ad view from the library's 300-height template and adds it to layout.
        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
        layout.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // Picks 5 to 9, so the promo lists need at least ten entries. The same index goes to the
        // click listener.
        int randomNum = new Random().nextInt(5) + 5;
        Picasso.with(context)
                .load(new StringBuilder()
                        .append(SplashLaunchActivity.promoImageUrl)
                        .append(SplashLaunchActivity.promoImages.get(randomNum)).toString())
                .into(imageView);
        layout.setVisibility(View.GONE);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new NativeAdPlayStoreClickListener(this, randomNum));
    }

    /**
     * Clicks, impressions and media downloads need no handling here.
     */
    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onMediaDownloaded(Ad ad) {}
}
