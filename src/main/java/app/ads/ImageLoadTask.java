package app.ads;

import imageloader.BitmapTarget;
import imageloader.CachePolicy;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import imageloader.ImageRequestBuilder;
import imageloader.ImageUtils;
import imageloader.TargetLoadAction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.dorraro.statusapp.SplashLaunchActivity;

import java.util.Random;

/**
 * Ad callback that acts only on load failure. It then shows a random promo image as the layout
 * background and links it to the matching store page.
 */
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
    public void onAdFailedToLoad(int arg0)
    {
        // Converts 70dp to pixels, rounding to nearest. For example, density 2.0 gives 140.5,
        // which becomes 140, and density 3.0 gives 210.
        int minHeight = (int) ((70 * context.getResources().getDisplayMetrics().density) + 0.5f);
        // The index is in 0..4. Entries at the same index in promoImages and promoPackages belong
        // together, and both lists need five or more entries.
        int randomNum = new Random().nextInt(5) + 0;
        layout.setOnClickListener(new LoaderPlayStoreClickListener(this, randomNum));
        ImageRequestBuilder imageLoader = ImageLoader.getInstance()
                .load(new StringBuilder()
                        .append("http://promotions.example/images/subcategory/")
                        .append(SplashLaunchActivity.promoImages.get(randomNum)).toString());
        BitmapTarget target = new BitmapTargetCallback(this, minHeight);
        long started = System.nanoTime();
        // Load the promo image as the layout background, using the memory cache when allowed
        ImageUtils.checkMain();
        // A target has no view size to fit to, so fit is rejected.
        if (imageLoader.fit) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        } else {
            Drawable placeholder = null;
            // With no image data, any pending request for this target is cancelled and only the
            // placeholder is delivered.
            if (!imageLoader.requestData.hasImage()) {
                imageLoader.loader.cancelRequest(target);
                target.onPlaceholder(imageLoader.usePlaceholder ? imageLoader.getPlaceholder() : placeholder);
                return;
            } else {
                ImageRequest request = imageLoader.createRequest(started);
                String requestKey = ImageUtils.createKey(request);
                if (CachePolicy.canReadFromMemory(imageLoader.memoryPolicy))
                {
                    // A memory hit is delivered at once and cancels any earlier request still
                    // queued for this target.
                    Bitmap bitmap = imageLoader.loader.getCachedBitmap(requestKey);
                    if (bitmap != null) {
                        imageLoader.loader.cancelRequest(target);
                        target.onBitmapLoaded(bitmap, ImageLoader.LoadSource.MEMORY);
                        return;
                    }
                }

                // The placeholder is shown first, then the full load is queued under requestKey.
                target.onPlaceholder(imageLoader.usePlaceholder ? imageLoader.getPlaceholder() : placeholder);

                TargetLoadAction action = new TargetLoadAction(imageLoader.loader, target, request, imageLoader.memoryPolicy, imageLoader.networkPolicy, imageLoader.errorDrawable, requestKey, imageLoader.tag, imageLoader.errorResId);
                imageLoader.loader.enqueue(action);
            }
        }
    }
}
