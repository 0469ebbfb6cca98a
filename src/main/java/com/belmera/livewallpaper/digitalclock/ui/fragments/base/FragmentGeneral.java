/*
 * Fragment base with two helpers that tolerate a detached fragment: a string lookup that returns
 * "" when there is no context, and a toast helper that posts to the activity's UI thread.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.base;

import android.content.Context;
import android.content.res.Resources;

import ui.context.ToastRunnable;

import com.bumptech.glide.LogHelper;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

public class FragmentGeneral extends Fragment {
    public final String getStringOrEmpty(int resId) {
        Context ctx = this.getContext();
        if(ctx != null) {
            Resources res = ctx.getResources();
            if(res != null) {
                String str = res.getString(resId);
                if(str != null) {
                    return str;
                }
            }
        }
        return "";
    }

    /**
     * Does nothing when the fragment has no activity. An exception thrown while posting is logged
     * with the activity's class name instead of being rethrown.
     */
    public final void showToast(int resId) {
        String message = this.getStringOrEmpty(resId);
        final FragmentActivity activity = this.getActivity();
        if(activity == null) {
            return;
        }
        try {
            activity.runOnUiThread(new ToastRunnable(activity, message, 1));
        } catch (Exception e) {
            LogHelper.logException("showToast : " + activity.getClass().getSimpleName(), e);
        }
    }
}
