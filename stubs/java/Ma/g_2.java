// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: the download config (timeouts).
package Ma;

public class g_2 {

    /** Read timeout in ms. */
    public final int a;
    /** Connect timeout in ms. */
    public final int b;

    public g_2(a_2 builder, Object unused) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static class a_2 {
        /** Read timeout in ms. */
        public int a = 20000;
        /** Connect timeout in ms. */
        public int b = 20000;
    }
}
