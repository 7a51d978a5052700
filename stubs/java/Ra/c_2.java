// Stand-in for the download library that VideoPlayer_Activity.downloadVideo drives: fetches one request's url to its file.
package Ra;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class c_2 implements Runnable {

    private final Ta.e_2 request;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public c_2(Ta.e_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        final Ta.e_2 r = request;
        r.q = Ma.j_2.RUNNING;
        if (r.n != null) {
            final callbacks.ShowListener show = r.n;
            mainHandler.post(show::onShow);
        }
        Ma.g_2 config = a_2.a.getConfig();
        int readTimeout = config != null ? config.a : 20000;
        int connectTimeout = config != null ? config.b : 20000;

        File dir = new File(r.c);
        File target = new File(dir, r.d);
        File temp = new File(dir, r.d + ".part");
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create folder " + dir);
            }
            connection = (HttpURLConnection) new URL(r.b).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + r.b);
            }
            final long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (r.k != null) {
                        final callbacks.ItemListener item = r.k;
                        final long soFar = done;
                        mainHandler.post(() -> item.onProgress(soFar, total));
                    }
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot rename " + temp + " to " + target);
            }
            r.q = Ma.j_2.COMPLETED;
            if (r.l != null) {
                final callbacks.ActionListener action = r.l;
                mainHandler.post(action::onDownloadComplete);
            }
        } catch (Exception e) {
            temp.delete();
            r.q = Ma.j_2.FAILED;
            if (r.l != null) {
                final callbacks.ActionListener action = r.l;
                final String message = e.getMessage() != null ? e.getMessage() : e.toString();
                mainHandler.post(() -> action.onError(message));
            }
        } finally {
            b_2.a().b.remove(r.o);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
