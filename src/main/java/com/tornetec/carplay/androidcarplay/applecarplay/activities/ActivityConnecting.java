/*
 * Shows the car image chosen on the previous screen and offers back and connect buttons through
 * ConnectingClickListener indexes 0 and 1. Both values come from the launching intent's "activity"
 * and "image" extras.
 */
package com.tornetec.carplay.androidcarplay.applecarplay.activities;

import android.os.Bundle;

import app.listeners.ConnectingClickListener;

import compat.CompatActivity;

import databinding.BindingFactory;
import databinding.ConnectingBinding;

import lazy.LazyValue;

public final class ActivityConnecting extends CompatActivity {
    public static final int defaultValue;
    public int image;
    public final LazyValue binding = new LazyValue(new BindingFactory(4, this));
    public String activityName = "";

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ConnectingBinding) this.binding.getValue()).root);
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so activityName is never null after this.
        this.activityName = String.valueOf(getIntent().getStringExtra("activity"));
        // Defaults to 0 when the extra is absent, and that 0 is then passed to setImageResource
        // below.
        this.image = getIntent().getIntExtra("image", 0);
        ((ConnectingBinding) this.binding.getValue()).backButton.setOnClickListener(new ConnectingClickListener(this, 0));
        ((ConnectingBinding) this.binding.getValue()).carImage.setImageResource(this.image);
        ((ConnectingBinding) this.binding.getValue()).connectButton.setOnClickListener(new ConnectingClickListener(this, 1));
    }
}
