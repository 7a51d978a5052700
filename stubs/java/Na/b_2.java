// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: the executor downloads run on.
package Na;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {

    public final ExecutorService b = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
}
