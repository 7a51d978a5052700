/*
 * Opens the Play Store developer page named by SplashLaunchActivity.developerId, then closes the
 * dialog held by the given FBAdsActivity.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorraro.statusapp.FBAdsActivity;
import com.dorraro.statusapp.SplashLaunchActivity;

public class DeveloperPageClickListener implements View.OnClickListener
{
    public final FBAdsActivity activity;

    public DeveloperPageClickListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent browse = new Intent(Intent.ACTION_VIEW,
                Uri.parse(new StringBuilder()
                        .append("https://play.google.com/store/apps/developer?id=")
                        .append(SplashLaunchActivity.developerId).toString()));
        activity.startActivity(browse);
        // Runs after startActivity, and activity.dialog must be non-null at this point, or the
        // click throws after the store page has already been launched.
        activity.dialog.dismiss();
    }
}
