/*
 * Forwards a click to FBAdsActivity's static view-click handler, passing both the activity and the
 * clicked view.
 */
package app.ads;

import android.view.View;

import com.dorraro.statusapp.FBAdsActivity;

public class FBAdsViewClickListener implements View.OnClickListener
{
    public final FBAdsActivity activity;

    public FBAdsViewClickListener(FBAdsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) { FBAdsActivity.handleViewClick(activity, v); }
}
