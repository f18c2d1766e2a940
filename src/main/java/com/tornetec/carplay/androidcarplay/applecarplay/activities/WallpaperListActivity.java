/*
 * Builds the wallpaper grid screen. On create it takes its binding from a LazyValue backed by
 * BindingFactory index 9, sets the binding's root as content and makes the back button finish the
 * screen. It then fills the list with four drawable items and gives the RecyclerView a grid layout
 * manager and an adapter over that list.
 */
package com.tornetec.carplay.androidcarplay.applecarplay.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.picker.CarSelectionAdapter;

import com.tornetec.carplay.androidcarplay.applecarplay.R;

import compat.CompatActivity;

import databinding.BindingFactory;
import databinding.WallpaperListBinding;

import java.util.ArrayList;

import lazy.LazyValue;

import models.WallpaperItem;

/**
 * Shows a grid of the wallpapers; a tap opens the apply screen through the interstitial gate.
 */
public final class WallpaperListActivity extends CompatActivity {
    /**
     * Index 9 has no explicit case in BindingFactory, so its default builds a
     * WallpaperListBinding; the cast in onCreate depends on that.
     */
    public final LazyValue binding = new LazyValue(new BindingFactory(9, this));
    /**
     * The list belongs to this instance, so a recreated activity starts from a new empty list
     * before the four items are added.
     */
    public final ArrayList wallpapers = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getValue inflates the layout; later calls return the same binding.
        WallpaperListBinding views = (WallpaperListBinding) this.binding.getValue();
        setContentView(views.root);
        views.backButton.setOnClickListener(view -> finish());
        this.wallpapers.add(new WallpaperItem(R.drawable.wallpaper_1));
        this.wallpapers.add(new WallpaperItem(R.drawable.wallpaper_2));
        this.wallpapers.add(new WallpaperItem(R.drawable.wallpaper_3));
        this.wallpapers.add(new WallpaperItem(R.drawable.wallpaper_4));
        views.wallpaperList.setLayoutManager(new GridLayoutManager());
        views.wallpaperList.setAdapter(new CarSelectionAdapter(this.wallpapers, this));
    }
}
