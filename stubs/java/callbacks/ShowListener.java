// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: called when a download starts.
package callbacks;

public interface ShowListener {

    void onShow();
}
