/*
 * Runs one of five click actions of a MainFragment, chosen by kind: 0 opens a paid or premium
 * screen depending on the billing manager's premium state, 1 and 2 navigate to fixed destinations,
 * 3 asks for the notification permission on API 33 and up or else navigates, and any other value
 * navigates only when the active network has Wi-Fi, cellular or Ethernet transport, showing a "No
 * Internet" toast otherwise. As a () -> Unit it can be passed wherever a no-argument callback is
 * expected.
 */
package app.ui.listeners


import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast

import com.belmera.livewallpaper.digitalclock.ui.fragments.main.MainFragment
import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PaidActivity
import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity



// Click actions of MainFragment; kind selects which one runs
class MainFragmentClickHandler(
    val fragment: MainFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Both branches start an activity and apply the same pending transition
                // animations; only the target class differs.
                if (fragment.helper.getBillingManager().isPremium()) {
                    val intent = Intent(fragment.context, PaidActivity::class.java)
                    fragment.startActivity(intent)
                    // The safe call skips the transition if the fragment is detached from its
                    // activity.
                    fragment.activity
                        ?.overridePendingTransition(
                            2130772016,
                            2130772020,
                        )
                } else {
                    val intent = Intent(fragment.context, PremiumActivity::class.java)
                    fragment.startActivity(intent)
                    fragment.activity
                        ?.overridePendingTransition(
                            2130772016,
                            2130772020,
                        )
                }
            }
            1 -> {
                fragment.navigateToAction(2131362261, 2131361869)
            }
            2 -> {
                fragment.navigateToAction(2131362261, 2131361868)
            }
            3 -> {
                // POST_NOTIFICATIONS exists as a runtime permission from API 33, so older devices
                // navigate directly instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    val permissions: List<String> =
                        listOf(Manifest.permission.POST_NOTIFICATIONS)
                    fragment.notificationPermissionLauncher.launch(permissions[0])
                } else {
                    fragment.navigateToAction(2131362261, 2131361867)
                }
            }
            else -> {
                val connectivityManager =
                    fragment.requireContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE,
                    ) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities =
                    network?.let { connectivityManager.getNetworkCapabilities(it) }
                // A null network or null capabilities counts as offline, as does a network whose
                // transports are none of the three listed.
                if (network != null && capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    fragment.navigateToAction(
                        2131362261,
                        2131361870,
                    )
                } else {
                    Toast.makeText(fragment.requireContext(), "No Internet", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
