/*
 * Finishes the thank-you activity it was built with when the bound view is clicked.
 */
package app.ads;

import android.view.View;

import com.dorraro.statusapp.AppThankYouActivity;

public class FinishActivityClickListener implements View.OnClickListener
{
    public final AppThankYouActivity activity;

    public FinishActivityClickListener(AppThankYouActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) { activity.finish(); }
}
