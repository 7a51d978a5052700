// Stand-in for the AdMob SDK's unified native ad: fixed headline, body and call to action, a video controller, and destroy().
package nativeads;

import adsdk.PlaybackController;

public class LoadedNativeAd
{
    public interface OnLoadedListener
    {
        void onLoaded(LoadedNativeAd ad);
    }

    private final PlaybackController videoController = new PlaybackController();
    private boolean destroyed;

    public String getHeadline() { return "Sponsored"; }

    public String getBody() { return "Test ad"; }

    public String getCallToAction() { return "Install"; }

    public PlaybackController getVideoController() { return videoController; }

    public void destroy() { destroyed = true; }

    public boolean isDestroyed() { return destroyed; }
}
