package com.tornetec.carplay.androidcarplay.applecarplay.activities;

import android.os.Bundle;

import androidx.lifecycle.K_2;

import com.google.android.material.datepicker.m_2;

import compat.CompatActivity;

import databinding.AppInfoBinding;

import lazy.LazyValue;

public final class ActivityAppInfo extends CompatActivity {
    public static final int defaultValue;
    /**
     * The binding is built on first getValue; onCreate reads it first, to pass its root to
     * setContentView.
     */
    public final LazyValue binding = new LazyValue(new K_2(1, this));

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((AppInfoBinding) this.binding.getValue()).root);
        ((AppInfoBinding) this.binding.getValue()).backButton.setOnClickListener(new m_2(1, this));
    }
}
