/*
 * Opens the Play Store details page of one promo package when the fallback image shown by
 * NativeAdViewListener is clicked. The intent starts from that listener's Context.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorraro.statusapp.SplashLaunchActivity;

public class NativeAdPlayStoreClickListener implements View.OnClickListener
{
    public final NativeAdViewListener owner;
    /**
     * In the range 5 to 9 as picked by NativeAdViewListener, so promoPackages needs at least ten
     * entries.
     */
    public final int index;

    public NativeAdPlayStoreClickListener(NativeAdViewListener owner, int index)
    {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view)
    {
        Intent browse = new Intent(Intent.ACTION_VIEW,
                Uri.parse(new StringBuilder()
                        .append("https://play.google.com/store/apps/details?id=")
                        .append(SplashLaunchActivity.promoPackages.get(index)).toString()));
        owner.context.startActivity(browse);
    }
}
