// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: one download request.
package Ta;

public class e_2 {

    /** Url. */
    public String b;
    /** Folder the file is saved in. */
    public String c;
    /** File name. */
    public String d;
    /** Sequence number. */
    public int e;
    public callbacks.ItemListener k;
    public callbacks.ActionListener l;
    public callbacks.HideListener m;
    public callbacks.ShowListener n;
    /** Id. */
    public int o;
    /** Status. */
    public volatile Ma.j_2 q;

    public e_2(f_2 builder) {
        this.b = builder.url;
        this.c = builder.dirPath;
        this.d = builder.fileName;
    }
}
