/*
 * Lists the entries of RingtoneList.items in a RecyclerView through a RingtoneAdapter created in
 * onCreate. System back releases the adapter's player after the default back handling, while the
 * on-screen back button uses CloseClickListener index 3.
 */
package com.tornetec.carplay.androidcarplay.applecarplay.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CloseClickListener;
import app.ui.picker.RingtoneAdapter;

import compat.CompatActivity;

import databinding.BindingFactory;
import databinding.RingtoneBinding;

import lazy.LazyValue;

import ringtones.RingtoneList;

public final class RingtoneActivity extends CompatActivity {
    public static final int defaultValue;
    /**
     * Assigned in onCreate; onBackPressed dereferences it, so it has to be set before back is
     * handled.
     */
    public RingtoneAdapter adapter;
    public final LazyValue binding = new LazyValue(new BindingFactory(7, this));

    static {
        defaultValue = 0;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the player is released after the default back
        // handling has begun.
        this.adapter.releasePlayer();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((RingtoneBinding) this.binding.getValue()).root);
        this.adapter = new RingtoneAdapter(this, RingtoneList.items);
        RecyclerView recyclerView = ((RingtoneBinding) this.binding.getValue()).ringtoneList;
        recyclerView.setAdapter(this.adapter);
        ((RingtoneBinding) this.binding.getValue()).backButton.setOnClickListener(new CloseClickListener(3, this));
    }
}
