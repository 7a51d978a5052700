package app.ui.listeners;

import android.view.View;

import com.dorraro.statusapp.activities.MyDownload_Activity;

import model.Adapter;

public class MyDownloadItemListener implements Adapter.ItemClickListener {

    public final MyDownload_Activity activity;

    public MyDownloadItemListener(MyDownload_Activity activity) {
        this.activity = activity;
    }

    /**
     * The body is empty, so item taps do nothing through this listener.
     */
    @Override
    public void onItemClick(View view, int position) {
    }
}
