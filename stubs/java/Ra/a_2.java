// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: initialisation, keeps the config.
package Ra;

import android.content.Context;

public class a_2 {

    public static final a_2 a = new a_2();

    private volatile Ma.g_2 config;

    public void a(Context context, Ma.g_2 config) {
        this.config = config;
    }

    /** The config given to a(Context, g_2), or null before that. */
    public Ma.g_2 getConfig() {
        return config;
    }
}
