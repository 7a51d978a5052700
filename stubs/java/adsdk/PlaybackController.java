// Stand-in for the AdMob SDK's native-ad video controller: holds the playback lifecycle callback.
package adsdk;

public class PlaybackController
{
    private LifecycleCallback lifecycleCallback;

    public abstract static class LifecycleCallback
    {
        public void onPlaybackEnd() {}
    }

    public void setLifecycleCallback(LifecycleCallback callback)
    {
        this.lifecycleCallback = callback;
    }

    public LifecycleCallback getLifecycleCallback()
    {
        return lifecycleCallback;
    }
}
