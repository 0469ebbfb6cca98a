/*
 * Navigation helpers for fragments. Each navigate method launches a task in the lifecycle scope
 * with launchWhenStarted, so the navigation waits until the fragment is at least started instead
 * of running while it is stopped.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.base;

import androidx.lifecycle.LifecycleOwnerKt;

import ui.context.NavigateActionTask;
import ui.context.NavigateTask;
import ui.context.NavigateWithOptionsTask;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.NavDirections;

public abstract class BaseNavFragment extends FragmentGeneral {
    public static final boolean isCurrentDestination(BaseNavFragment fragment, int destinationId) {
        NavDestination current = NavHostFragment.findNavController(fragment).getCurrentDestination();
        // False when the controller has no current destination yet.
        return current != null && current.getId() == destinationId;
    }

    public final void navigateToAction(int actionId, int popUpTo) {
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new NavigateActionTask(this, actionId, popUpTo, null));
    }

    public final void navigateWithArgs(int actionId, NavDirections navOptions) {
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new NavigateWithOptionsTask(this, actionId, navOptions, null));
    }

    public final void navigateTo(int id) {
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new NavigateTask(this, id, null));
    }
}
