/*
 * Base for data-binding screens that keeps one inflated view for the fragment's whole life and
 * hands it back each time the view is recreated. onCreateView inflates the layout once, and on
 * later calls rebinds the cached root and detaches it from its old parent. onViewCreated runs
 * updateVisibility only the first time but setupViews every time, so visibility changes persist on
 * the reused view while adapters and listeners are rebuilt. onDestroy drops the cached view.
 * Subclasses reach their views through getBinding and their context through weak references.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.base;

import app.di.DependencyContainer;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import ui.context.ContextRefProvider;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<T extends ViewDataBinding> extends BaseNavFragment {
    public final int layoutResId;
    public T binding;
    public final Lazy contextRef;
    public final Lazy activityRef;
    public View rootView;
    /**
     * Set after the first updateVisibility and reset only in onDestroy, so it lives exactly as
     * long as rootView.
     */
    public boolean viewInitialized;

    /**
     * One DependencyContainer per fragment instance; subclasses reach their preferences store
     * through it.
     */
    public final DependencyContainer helper = new DependencyContainer();

    public BaseFragment(int layoutResId) {
        this.layoutResId = layoutResId;

        // Lazy weak references, read by getContextOrNull and getActivityOrNull, so those getters
        // hold no strong reference.
        this.contextRef = LazyKt.lazy(new ContextRefProvider(this, 0));
        this.activityRef = LazyKt.lazy(new ContextRefProvider(this, 1));
    }
    public abstract void setupViews();
    public abstract void updateVisibility();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View cachedView = this.rootView;
        if(cachedView != null) {
            // Reuse the retained view: rebind it and detach it from its previous parent
            this.binding = DataBindingUtil.bind(cachedView);

            ViewParent viewParent = cachedView.getParent();
            // The cached view may still be attached to its old container. A view that has a parent
            // cannot be added again, so it is removed first.
            ViewGroup parent = (viewParent instanceof ViewGroup) ? (ViewGroup)viewParent : null;
            if(parent != null) {
                parent.removeView(this.rootView);
            }

            return cachedView;
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            this.binding = DataBindingUtil.inflate(inflater, layoutResId, container, false);
            this.rootView = this.getBinding().getRoot();
            View root = this.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

    public final Activity getActivityOrNull() {
        // Null once the weakly referenced activity has been collected.
        Activity activity = (Activity)((WeakReference) this.activityRef.getValue()).get();
        return activity;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if(!this.viewInitialized) {
            this.viewInitialized = true;
            this.updateVisibility();
        }
        // Runs on every view creation, including when the cached view is reused.
        this.setupViews();
    }

    public final Context getContextOrNull() {
        Context context = (Context)((WeakReference) this.contextRef.getValue()).get();
        return context;
    }

    public final T getBinding() {
        T currentBinding = this.binding;
        if(currentBinding == null) {
            // Any call made before onCreateView has set the binding fails fast with this message.
            throw new IllegalStateException("View binding is null. Make sure onViewCreated is called.");
        } else {
            return currentBinding;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        this.viewInitialized = false;
        this.rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
