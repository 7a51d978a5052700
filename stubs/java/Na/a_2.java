// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: holder of the download executor.
package Na;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    /** Holds an Na.b_2. */
    public final Object b = new b_2();

    public static a_2 a() {
        return INSTANCE;
    }
}
