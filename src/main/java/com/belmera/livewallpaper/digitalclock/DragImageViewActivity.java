package com.belmera.livewallpaper.digitalclock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ItemHolderBinding;
import app.startup.ActivityInitializer;
import app.tasks.TaskRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The drag-image screen (layout activity_drag_image_view: a RelativeLayout holding one image).
 * Once laid out, TaskRunnable 23 records the layout's width and height as the insets.
 * Nothing in the app starts it.
 */
public final class DragImageViewActivity extends AppCompatActivity {
    public static final int DEFAULT_OFFSET = 0;

    /**
     * Built on first use in onCreate; ActivityInitializer kind 2 must yield the ItemHolderBinding
     * cast below.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ActivityInitializer(this, 2));
    /**
     * Both stay 0 until the posted task runs.
     */
    public int rightInset;
    public int bottomInset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemHolderBinding binding = (ItemHolderBinding) bindingLazy.getValue();
        setContentView(binding.layout);
        // Posting waits for the first layout pass, so the width and height read are no longer
        // zero.
        binding.layout.post(new TaskRunnable(this, 23));
    }
}
