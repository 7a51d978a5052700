/*
 * Playback lifecycle callback that does nothing when playback ends.
 */
package app.ads;

public final class NoOpTask extends adsdk.PlaybackController.LifecycleCallback
{
    @Override
    public void onPlaybackEnd() {}
}
