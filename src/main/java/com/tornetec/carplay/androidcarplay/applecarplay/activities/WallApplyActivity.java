/*
 * Previews the image whose resource ID arrives in the "wallpaper" extra and offers back and apply
 * buttons through WallApplyClickListener indexes 0 and 1.
 */
package com.tornetec.carplay.androidcarplay.applecarplay.activities;

import android.os.Bundle;

import app.listeners.WallApplyClickListener;

import compat.CompatActivity;

import databinding.BindingFactory;
import databinding.WallApplyBinding;

import lazy.LazyValue;

public final class WallApplyActivity extends CompatActivity {
    public static final int defaultValue;
    /**
     * Holds the "wallpaper" extra, or 0 when it is absent; it is public and set in onCreate before
     * the listeners are attached.
     */
    public int wallpaperId;
    public final LazyValue binding = new LazyValue(new BindingFactory(8, this));

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((WallApplyBinding) this.binding.getValue()).root);
        this.wallpaperId = getIntent().getIntExtra("wallpaper", 0);
        ((WallApplyBinding) this.binding.getValue()).wallpaperImage.setImageResource(this.wallpaperId);
        ((WallApplyBinding) this.binding.getValue()).backButton.setOnClickListener(new WallApplyClickListener(this, 0));
        ((WallApplyBinding) this.binding.getValue()).applyButton.setOnClickListener(new WallApplyClickListener(this, 1));
    }
}
