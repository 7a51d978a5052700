/*
 * Closes the given dialog and lets SplashLaunchActivity continue its startup flow with the same
 * activity.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.dorraro.statusapp.SplashLaunchActivity;

public class DismissDialogClickListener implements View.OnClickListener
{
    public final SplashLaunchActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener(SplashLaunchActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // Dismissed first so the dialog is gone before the next step runs.
        dialog.dismiss();
        SplashLaunchActivity.proceedAfterDialog(activity);
    }
}
