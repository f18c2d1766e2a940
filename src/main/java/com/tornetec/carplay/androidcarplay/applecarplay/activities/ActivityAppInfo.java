/*
 * Shows the app info screen: onCreate sets the content view from the binding held in a LazyValue
 * and closes through a CloseClickListener on the back button. Each screen passes its own index to
 * these shared helpers, 1 here.
 */
package com.tornetec.carplay.androidcarplay.applecarplay.activities;

import android.os.Bundle;

import app.listeners.CloseClickListener;
import compat.CompatActivity;

import databinding.AppInfoBinding;
import databinding.BindingFactory;

import lazy.LazyValue;

public final class ActivityAppInfo extends CompatActivity {
    public static final int defaultValue;
    public final LazyValue binding = new LazyValue(new BindingFactory(1, this));

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((AppInfoBinding) this.binding.getValue()).root);
        ((AppInfoBinding) this.binding.getValue()).backButton.setOnClickListener(new CloseClickListener(1, this));
    }
}
