/*
 * Forwards a click to FBAdsActivity's static first-click handler, passing the activity it was
 * built with.
 */
package app.ads;

import android.view.View;

import com.dorraro.statusapp.FBAdsActivity;

public class FBAdsFirstClickListener implements View.OnClickListener
{
    public final FBAdsActivity activity;

    public FBAdsFirstClickListener(FBAdsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) { FBAdsActivity.handleFirstClick(activity); }
}
