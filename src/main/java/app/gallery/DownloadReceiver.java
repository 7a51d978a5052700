/*
 * On each download-complete broadcast, offers the video named by the adapter's fileName for
 * sharing, but only while the adapter's shareReady flag is true.
 */
package app.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {

    public final DownloadAdapter adapter;

    public DownloadReceiver(DownloadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (adapter.shareReady) {
            // The intent's extras are not read, so the path depends only on fileName: "clip" maps
            // to <external storage>/VideoStatus/clip.mp4.
            String filePath = Environment.getExternalStorageDirectory().getPath() + "/VideoStatus/" + adapter.fileName + ".mp4";
            // getUriForFile throws IllegalArgumentException if no provider with this authority
            // covers the path.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(share, "Share Sound File"));
        }
    }

}
