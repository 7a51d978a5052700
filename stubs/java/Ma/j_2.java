// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: a request's status.
package Ma;

public enum j_2 {
    QUEUED,
    RUNNING,
    COMPLETED,
    FAILED
}
