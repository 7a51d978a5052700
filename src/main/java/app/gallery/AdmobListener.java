package app.gallery;

import android.content.Intent;

import com.dorraro.statusapp.SplashLaunchActivity;
import com.dorraro.statusapp.activities.CategoryVideoList_Activity;

import Jb.AdCallback;
import Jb.AdManager;
import Jb.AdRequest;

public class AdmobListener extends AdCallback {

    public final CategoryAdapter adapter;

    public final String categoryName;

    public AdmobListener(CategoryAdapter adapter, String categoryName) {
        this.adapter = adapter;
        this.categoryName = categoryName;
    }

    @Override
    public void onAdClosed() {
        AdManager manager = SplashLaunchActivity.admobInterstitial;
        AdRequest request = new AdRequest.AdRequestBuilder().build();
        manager.delegate.loadAd(request.params);
        Intent intent = new Intent(adapter.activity, CategoryVideoList_Activity.class);
        intent.putExtra("categoryname", categoryName);
        adapter.activity.startActivity(intent);
    }
}
