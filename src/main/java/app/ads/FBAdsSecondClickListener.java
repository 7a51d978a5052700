/*
 * Forwards a click to FBAdsActivity's static second-click handler, passing the activity it was
 * built with.
 */
package app.ads;

import android.view.View;

import com.dorraro.statusapp.FBAdsActivity;

public class FBAdsSecondClickListener implements View.OnClickListener
{
    public final FBAdsActivity activity;

    public FBAdsSecondClickListener(FBAdsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) { FBAdsActivity.handleSecondClick(activity); }
}
