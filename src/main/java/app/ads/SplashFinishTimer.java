/*
 * Countdown that ignores ticks. When it finishes, it dismisses the shared loading dialog if that
 * dialog is still visible, then shows the shared adMobInterstitial.
 */
package app.ads;

import android.os.CountDownTimer;

import com.dorraro.statusapp.SplashLaunchActivity;

public final class SplashFinishTimer extends CountDownTimer
{
    public SplashFinishTimer(long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish()
    {
        if (SplashLaunchActivity.loadingDialog.isShowing())
        {
            SplashLaunchActivity.loadingDialog.dismiss();
        }
        // Shows the interstitial through its impl field, while SplashAdTimer shows the
        // fbInterstitial instance.
        SplashLaunchActivity.adMobInterstitial.impl.show();
    }

    @Override
    public void onTick(long millisUntilFinished) {}
}
