// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: the queue of requests.
package Ra;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    /** Requests by id, until they finish. */
    public final Map<Integer, Ta.e_2> b = new ConcurrentHashMap<>();
    /** Sequence counter. */
    public final AtomicInteger c = new AtomicInteger();

    public static b_2 a() {
        return INSTANCE;
    }
}
