// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: the request's progress listener.
package callbacks;

public interface ItemListener {

    /**
     * totalBytes is -1 when the server sends no length.
     */
    default void onProgress(long bytesDone, long totalBytes) {
    }
}
