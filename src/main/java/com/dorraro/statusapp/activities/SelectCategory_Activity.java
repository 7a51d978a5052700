/*
 * Shows a fixed list of status categories in one vertical column, optionally mixed with native
 * ads. onCreate first sets up or hides the banner, based on SplashLaunchActivity.adType and
 * connectivity. It then builds a CategoryAdapter from the name and icon arrays. For "fb" and
 * "admob", that adapter is handed to a builder whose result becomes the RecyclerView's adapter.
 * For any other value, the category adapter is set directly.
 */
package com.dorraro.statusapp.activities;

import network.ConnectionUtils;

import _c.d_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.CategoryAdapter;

import cd.c_2;

import com.dorraro.statusapp.R;
import com.dorraro.statusapp.SplashLaunchActivity;

import androidx.appcompat.app.AppCompatActivity;

public class SelectCategory_Activity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;

    /**
     * Icon resources cycling through four drawables; there are 23 entries, the same count as
     * categoryNames.
     */
    public int[] iconIds = {
            R.drawable._panjabi,
            R.drawable._gujrati,
            R.drawable._love,
            R.drawable._marathi,
            R.drawable._panjabi,
            R.drawable._gujrati,
            R.drawable._love,
            R.drawable._marathi,
            R.drawable._panjabi,
            R.drawable._gujrati,
            R.drawable._love,
            R.drawable._marathi,
            R.drawable._panjabi,
            R.drawable._gujrati,
            R.drawable._love,
            R.drawable._marathi,
            R.drawable._panjabi,
            R.drawable._gujrati,
            R.drawable._love,
            R.drawable._marathi,
            R.drawable._panjabi,
            R.drawable._gujrati,
            R.drawable._love
    };


    /**
     * Display names for the categories, 23 in all; CategoryAdapter receives this array together
     * with iconIds.
     */
    public String[] categoryNames = {
            "Panjabi",
            "Gujarati",
            "Love",
            "Marathi",
            "English",
            "Tamil",
            "Kannada",
            "Attitude",
            "Romantic",
            "Sad",
            "Dialog",
            "Malayalam",
            "Telugu",
            "Rakshabandhan",
            "Rajasthani",
            "Navratri",
            "Mahadev",
            "Haryanvi",
            "Bollywood",
            "Birthday",
            "Bhojpuri",
            "Bengali",
            "15 August"
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categorylayouy);

        // Online, a banner fills layout_container. Offline, the ad containers are set to GONE so
        // they take no space; "fb" also hides adUnitContainer. Other adType values skip this step.
        if (SplashLaunchActivity.adType.equals("fb")) {
            if (ConnectionUtils.isConnected(this)) {
                RelativeLayout fb_layout = (RelativeLayout) findViewById(R.id.layout_container);
                SplashLaunchActivity.showFbBanner(this, fb_layout, (ImageView) findViewById(R.id.image));
            } else {
                RelativeLayout fb_layout = (RelativeLayout) findViewById(R.id.layout_container);
                RelativeLayout au_layout = (RelativeLayout) findViewById(R.id.adUnitContainer);
                fb_layout.setVisibility(View.GONE);
                au_layout.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adType.equals("admob")) {
            if (ConnectionUtils.isConnected(this)) {
                RelativeLayout fb_layout = (RelativeLayout) findViewById(R.id.layout_container);
                SplashLaunchActivity.showAdmobBanner(this, fb_layout);
            } else {
                RelativeLayout fb_layout = (RelativeLayout) findViewById(R.id.layout_container);
                fb_layout.setVisibility(View.GONE);
            }
        }


        recyclerView = (RecyclerView) findViewById(R.id.categoryRecyclerView);
        // A one-span vertical grid, which lays items out like a plain vertical list.
        layoutManager = new GridLayoutManager(SelectCategory_Activity.this, 1, RecyclerView.VERTICAL, false);
        // Fixed size lets RecyclerView skip relayout of itself when item contents change, since
        // its own size does not depend on them.
        recyclerView.setHasFixedSize(true);
        //creating our adapter
        CategoryAdapter adapter = new CategoryAdapter(categoryNames, iconIds, this);
        if (SplashLaunchActivity.adType.equals("fb")) {

            // The native ad id, the category adapter and the number 5 go into the builder; the
            // list shows the adapter built from the builder's a field.
            c_2.b_2 adBuilder = c_2.b_2.a(SplashLaunchActivity.fbNativeAdId, adapter, 5);
            c_2 fbAdapter = new c_2(adBuilder.a, null);
            recyclerView.setAdapter(fbAdapter);
        } else if (SplashLaunchActivity.adType.equals("admob")) {

            // Same pattern for "admob": the builder takes the ad id, the category adapter and
            // "custom". Its a.c field is set to 4 before a() builds the adapter placed on the
            // list.
            d_2.b_2 adBuilder = d_2.b_2.a(SplashLaunchActivity.admobNativeAdId, adapter, "custom");
            adBuilder.a.c = 4;
            d_2 admobAdapter = adBuilder.a();
            recyclerView.setAdapter(admobAdapter);
        } else {
            recyclerView.setAdapter(adapter);
        }

        recyclerView.setLayoutManager(layoutManager);


    }

}
