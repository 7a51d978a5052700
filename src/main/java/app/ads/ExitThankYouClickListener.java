/*
 * Moves from the exit screen to AppThankYouActivity, then finishes the exit screen.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.dorraro.statusapp.AppExitActivity;
import com.dorraro.statusapp.AppThankYouActivity;

public class ExitThankYouClickListener implements View.OnClickListener
{
    public final AppExitActivity activity;

    public ExitThankYouClickListener(AppExitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent thankYou = new Intent(activity.getApplicationContext(), AppThankYouActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the app's existing task, so the thank-you
        // screen starts alone and back cannot return to earlier screens.
        thankYou.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(thankYou);
        activity.finish();
    }
}
