/*
 * Navigation direction carrying one Clock: arguments builds a fresh Bundle holding the clock under
 * the key "clock" on each read, next to a fixed actionId.
 */
package app.ui.actions

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.belmera.livewallpaper.digitalclock.helper.models.Clock

import java.io.Serializable

data class ClockNavAction(
    val clock: Clock,
) : NavDirections {
    override val actionId: Int
        get() = 0x7f0a0041

    override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            // The test is on the Clock class, not the instance, so every read takes the same
            // branch; Parcelable wins over Serializable, and neither throws.
            if (Parcelable::class.java.isAssignableFrom(Clock::class.java)) {
                bundle.putParcelable("clock", this.clock as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Clock::class.java)) {
                bundle.putSerializable("clock", this.clock as Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(com.belmera.livewallpaper.digitalclock.helper.models.Clock::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun toString(): String =
        "ActionFragmentHomeNewToFragmentClock(clock=" + this.clock + ")"
}
