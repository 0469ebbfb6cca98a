/*
 * Hosts the app's navigation. On first creation it puts a NavHostFragment into the container and
 * makes it the primary navigation fragment; on later creations the fragment manager restores it.
 * It then runs the notification channel setup and installs a back callback that reads the current
 * destination through getNavController.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.HeaderBinding;
import app.notification.ChannelSetup;
import app.startup.ActivityInitializer;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.bottomSheet.BottomSheetExit;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The main host: activity_main's container holds the NavHostFragment over xml/nav_graph (start:
 * MainFragment). Back on the main screen shows the exit sheet; elsewhere it goes back a screen.
 */
public final class MainActivity extends AppCompatActivity {
    public final Lazy binding = LazyKt.lazy(new ActivityInitializer(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((HeaderBinding) binding.getValue()).getRoot());
        // The host is created only without saved state, because after recreation the restored host
        // keeps its back stack and replacing it would lose that stack.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.xml.nav_graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navHostFragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        new ChannelSetup(this).run();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = getNavController();
                NavDestination current = navController.getCurrentDestination();
                // On the main destination, back never pops and shows the exit sheet instead;
                // elsewhere, a failed pop with nothing left finishes the activity.
                if (current != null && current.getId() == R.id.mainFragment) {
                    new BottomSheetExit().show(getSupportFragmentManager(), "BottomSheetExit");
                } else if (!navController.popBackStack()) {
                    finish();
                }
            }
        });
    }

    public NavController getNavController() {
        // This is valid once onCreate has placed the host in the container with this id.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getNavController();
    }
}
