/*
 * Lets the user pick one of three connection options and hands the choice to ActivityConnecting.
 * Each view gets a ConnectSelectionClickListener with its own index: 0 for back, 1 for the first
 * option, 3 for the second and 2 for the third.
 */
package com.tornetec.carplay.androidcarplay.applecarplay.activities;

import android.content.Intent;
import android.os.Bundle;

import app.listeners.ConnectSelectionClickListener;

import compat.CompatActivity;

import databinding.BindingFactory;
import databinding.ConnectSelectionBinding;

import lazy.LazyValue;

public final class ActivityConnectSelection extends CompatActivity {
    public static final int defaultValue;
    public final LazyValue binding = new LazyValue(new BindingFactory(3, this));

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ConnectSelectionBinding) this.binding.getValue()).root);
        ((ConnectSelectionBinding) this.binding.getValue()).backButton.setOnClickListener(new ConnectSelectionClickListener(this, 0));
        ((ConnectSelectionBinding) this.binding.getValue()).firstOption.setOnClickListener(new ConnectSelectionClickListener(this, 1));
        ((ConnectSelectionBinding) this.binding.getValue()).thirdOption.setOnClickListener(new ConnectSelectionClickListener(this, 2));
        ((ConnectSelectionBinding) this.binding.getValue()).secondOption.setOnClickListener(new ConnectSelectionClickListener(this, 3));
    }

    /**
     * ActivityConnecting reads these values back under the same "activity" and "image" keys, with
     * image defaulting to 0 there.
     */
    public final void startConnecting(String activityName, int image) {
        Intent intent = new Intent(this, ActivityConnecting.class);
        intent.putExtra("activity", activityName);
        intent.putExtra("image", image);
        startActivity(intent);
    }
}
