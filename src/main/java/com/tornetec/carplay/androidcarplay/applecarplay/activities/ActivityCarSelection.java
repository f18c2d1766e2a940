/*
 * Shows a fixed list of 29 CarItem entries in a grid through CarSelectionAdapter, which also
 * receives this activity. onCreate sets the content view and back button first, then fills the
 * list, sets the layout manager and attaches the adapter last.
 */
package com.tornetec.carplay.androidcarplay.applecarplay.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.CloseClickListener;
import app.ui.picker.CarSelectionAdapter;

import compat.CompatActivity;

import databinding.BindingFactory;
import databinding.CarSelectionBinding;

import java.util.ArrayList;

import lazy.LazyValue;

import models.CarItem;

public final class ActivityCarSelection extends CompatActivity {
    public static final int defaultValue;
    public final LazyValue binding = new LazyValue(new BindingFactory(2, this));
    public final ArrayList wallpapers = new ArrayList<>();

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((CarSelectionBinding) this.binding.getValue()).root);
        ((CarSelectionBinding) this.binding.getValue()).backButton.setOnClickListener(new CloseClickListener(2, this));
        // The order of these 29 adds is the order in which the adapter receives the items.
        this.wallpapers.add(new CarItem(2131165304));
        this.wallpapers.add(new CarItem(2131165309));
        this.wallpapers.add(new CarItem(2131165311));
        this.wallpapers.add(new CarItem(2131165314));
        this.wallpapers.add(new CarItem(2131165316));
        this.wallpapers.add(new CarItem(2131165326));
        this.wallpapers.add(new CarItem(2131165327));
        this.wallpapers.add(new CarItem(2131165328));
        this.wallpapers.add(new CarItem(2131165353));
        this.wallpapers.add(new CarItem(2131165354));
        this.wallpapers.add(new CarItem(2131165355));
        this.wallpapers.add(new CarItem(2131165358));
        this.wallpapers.add(new CarItem(2131165359));
        this.wallpapers.add(new CarItem(2131165397));
        this.wallpapers.add(new CarItem(2131165398));
        this.wallpapers.add(new CarItem(2131165399));
        this.wallpapers.add(new CarItem(2131165400));
        this.wallpapers.add(new CarItem(2131165401));
        this.wallpapers.add(new CarItem(2131165402));
        this.wallpapers.add(new CarItem(2131165403));
        this.wallpapers.add(new CarItem(2131165426));
        this.wallpapers.add(new CarItem(2131165466));
        this.wallpapers.add(new CarItem(2131165483));
        this.wallpapers.add(new CarItem(2131165484));
        this.wallpapers.add(new CarItem(2131165487));
        this.wallpapers.add(new CarItem(2131165488));
        this.wallpapers.add(new CarItem(2131165492));
        this.wallpapers.add(new CarItem(2131165494));
        this.wallpapers.add(new CarItem(2131165495));
        ((CarSelectionBinding) this.binding.getValue()).carList.setLayoutManager(new GridLayoutManager());
        CarSelectionAdapter adapter = new CarSelectionAdapter(this.wallpapers, this);
        ((CarSelectionBinding) this.binding.getValue()).carList.setAdapter(adapter);
    }
}
