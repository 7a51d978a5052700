// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: called when a download is paused or cancelled (this stand-in never does either).
package callbacks;

public interface HideListener {

    void onHide();
}
