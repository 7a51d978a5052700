package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorraro.statusapp.SplashLaunchActivity;

/**
 * Opens the Play Store details page for the promo package at index, starting the intent from the
 * given Context. Unlike the sibling listeners, it does not need an owning ad callback.
 */
public final class PlayStoreClickListener implements View.OnClickListener
{
    /**
     * Index into SplashLaunchActivity.promoPackages, which must hold an entry at that position
     * when the click happens.
     */
    public final int index;
    public final Context context;

    public PlayStoreClickListener(int index, Context context)
    {
        this.index = index;
        this.context = context;
    }

    @Override
    public void onClick(View v)
    {
        Intent browse = new Intent(Intent.ACTION_VIEW,
                Uri.parse(new StringBuilder()
                        .append("https://play.google.com/store/apps/details?id=")
                        .append(SplashLaunchActivity.promoPackages.get(index)).toString()));
        context.startActivity(browse);
    }
}
