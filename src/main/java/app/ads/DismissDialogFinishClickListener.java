/*
 * Closes the given dialog and finishes the splash activity. This is the exit path, beside
 * DismissDialogClickListener's continue path.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.dorraro.statusapp.SplashLaunchActivity;

public class DismissDialogFinishClickListener implements View.OnClickListener
{
    public final SplashLaunchActivity activity;
    public final Dialog dialog;

    public DismissDialogFinishClickListener(SplashLaunchActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // Dismissing before finish keeps the dialog window from being left attached to a finished
        // activity.
        dialog.dismiss();
        activity.finish();
    }
}
