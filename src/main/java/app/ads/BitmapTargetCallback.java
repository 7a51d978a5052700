/*
 * Receives the promo bitmap that ImageLoadTask asks Picasso to load and makes it the background of
 * that task's layout. It raises the layout's minimum height first so the image has room.
 */
package app.ads;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapTargetCallback implements Target
{
    public final ImageLoadTask owner;
    public final int minHeight;

    public BitmapTargetCallback(ImageLoadTask owner, int minHeight)
    {
        this.owner = owner;
        this.minHeight = minHeight;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
    {
        // minHeight is already in pixels; ImageLoadTask converts 70dp before passing it in.
        owner.layout.setMinimumHeight(minHeight);
        owner.layout.setBackground(new BitmapDrawable(bitmap));
    }

    /**
     * No placeholder is set, so the layout keeps its current background until the bitmap arrives.
     */
    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {}

    /**
     * A failed load also leaves the old background.
     */
    @Override
    public void onBitmapFailed(Drawable errorDrawable) {}
}
