/*
 * Item-selection listener that takes no action on any result.
 */
package app.ads;

import com.dorraro.statusapp.SplashLaunchActivity;

public class NoOpCallback implements callback.OnItemSelectedListener
{
    public NoOpCallback(SplashLaunchActivity activity) {}

    @Override
    public void onItemSelected(callback.SelectionResult result) {}
}
