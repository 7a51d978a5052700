// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: the request's completion listener.
package callbacks;

public interface ActionListener {

    void onDownloadComplete();

    void onError(String message);
}
