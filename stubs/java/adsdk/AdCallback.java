// Stand-in for the AdMob SDK's ad listener: every callback does nothing.
package adsdk;

public abstract class AdCallback
{
    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdLeftApplication() {}

    public void onAdOpened() {}

    public void onAdLoaded() {}

    public void onAdClicked() {}
}
