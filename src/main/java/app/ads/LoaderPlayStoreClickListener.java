/*
 * Opens the Play Store details page of one promo package when the layout filled by ImageLoadTask
 * is clicked. The intent starts from that task's Context.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorraro.statusapp.SplashLaunchActivity;

public class LoaderPlayStoreClickListener implements View.OnClickListener
{
    public final ImageLoadTask owner;
    /**
     * In the range 0 to 4 as picked by ImageLoadTask, and used to look up promoPackages.
     */
    public final int index;

    public LoaderPlayStoreClickListener(ImageLoadTask owner, int index)
    {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v)
    {
        Intent browse = new Intent(Intent.ACTION_VIEW,
                Uri.parse(new StringBuilder()
                        .append("https://play.google.com/store/apps/details?id=")
                        .append(SplashLaunchActivity.promoPackages.get(index)).toString()));
        owner.context.startActivity(browse);
    }
}
