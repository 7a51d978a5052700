/*
 * Plays the given animation on the given image view each time the bound view is clicked. The
 * animated view can therefore differ from the view that received the click.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.dorraro.statusapp.SplashLaunchActivity;

public class ImageAnimationClickListener implements View.OnClickListener
{
    public final ImageView imageView;
    public final Animation animation;

    public ImageAnimationClickListener(SplashLaunchActivity activity, ImageView imageView, Animation animation)
    {
        this.imageView = imageView;
        this.animation = animation;
    }

    @Override
    public void onClick(View v)
    {
        imageView.startAnimation(animation);
    }
}
