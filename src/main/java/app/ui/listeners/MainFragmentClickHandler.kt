package app.ui.listeners

import D0.y_2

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

import o6.a_2

import p6.e_2
import p6.f_2

// Click actions of MainFragment; kind selects which one runs
class MainFragmentClickHandler(
    val fragment: MainFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (fragment.helper.getBillingManager().isPremium()) {
                    val intent = Intent(fragment.context, PaidActivity::class.java)
                    fragment.startActivity(intent)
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
                // On SDK 33 and up notifications need a runtime permission; older versions skip
                // the request and navigate directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    val permissions: List<String> =
                        listOf(Manifest.permission.POST_NOTIFICATIONS)
                    val normalPermissions: LinkedHashSet<String> = LinkedHashSet()
                    val specialPermissions: LinkedHashSet<String> = LinkedHashSet()
                    val targetSdkVersion = fragment.requireContext().applicationInfo.targetSdkVersion
                    for (str in permissions) {
                        // Permissions listed in a_2.a are split off as special; the rest are
                        // requested through the normal path.
                        if (a_2.a.contains(str)) {
                            specialPermissions.add(str)
                        } else {
                            normalPermissions.add(str)
                        }
                    }
                    // Background location is moved back to the normal set on SDK 29, or on SDK 30
                    // when the target SDK is below 30.
                    if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 30 && targetSdkVersion < 30)) {
                        specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    }
                    // With both device and target SDK at 33 or higher, notification permission is
                    // requested as a normal permission.
                    if (specialPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT >= 33 && targetSdkVersion >= 33) {
                        specialPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
                        normalPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    val builder = e_2()
                    // A value of -1 in c means the orientation was not captured, which stays true
                    // on SDK 26.
                    builder.c = -1
                    builder.f = LinkedHashSet<String>()
                    builder.g = LinkedHashSet<String>()
                    builder.h = LinkedHashSet<String>()
                    builder.i = LinkedHashSet<String>()
                    builder.j = LinkedHashSet<String>()
                    builder.k = LinkedHashSet<String>()
                    builder.l = LinkedHashSet<String>()
                    builder.a = fragment.requireActivity()
                    builder.b = fragment
                    builder.d = normalPermissions
                    builder.e = specialPermissions
                    builder.n = NotificationPermissionHandler(fragment)
                    builder.m = NotificationPermissionHandler(fragment)
                    // Locks the activity to its current orientation
                    if (Build.VERSION.SDK_INT != 26) {
                        // The current requested orientation is saved in c before it is overwritten
                        // below.
                        builder.c = builder.a().requestedOrientation
                        val orientation = builder.a().resources.configuration.orientation
                        // Orientations other than portrait and landscape leave the requested
                        // orientation unchanged.
                        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                builder.a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            }
                        } else {
                            builder.a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        }
                    }
                    // Links the request tasks one after another and starts the first
                    val firstTask: y_2 = f_2(builder, 4)
                    var lastTask: y_2 = firstTask
                    // Each task's b points to the next, giving the order 4, 0, 6, 7, 3, 2, 5, 1;
                    // the last task's b is left unset.
                    for (taskKind in intArrayOf(0, 6, 7, 3, 2, 5, 1)) {
                        val nextTask: y_2 = f_2(builder, taskKind)
                        lastTask.b = nextTask
                        lastTask = nextTask
                    }
                    // Only the first task is started; the later ones are reached through the b
                    // links.
                    firstTask.o()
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
                // getNetworkCapabilities is only called when an active network exists.
                val capabilities =
                    network?.let { connectivityManager.getNetworkCapabilities(it) }
                // Only Wi-Fi, cellular or Ethernet counts as connected; other transports show the
                // toast.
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
