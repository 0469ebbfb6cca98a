package ui.context

import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseNavFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The navigation blocks that BaseNavFragment runs once its lifecycle is STARTED. Each acts only
 * while the fragment is added, so a move asked for from a screen already left does nothing.
 */
class NavigateActionTask(
    val fragment: BaseNavFragment,
    val destinationId: Int,
    val actionId: Int,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** Takes the action only from its own destination, so a second tap does not move twice. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // findNavController can throw for a fragment that is no longer added, so isAdded is tested
        // first.
        if (fragment.isAdded && BaseNavFragment.isCurrentDestination(fragment, destinationId)) {
            NavHostFragment.findNavController(fragment).navigate(actionId)
        }
        // The block never suspends, so it returns Unit at once instead of a suspension marker.
        return Unit
    }
}

/**
 * Unlike the other blocks, this one has no current-destination check, so every run calls navigate
 * again.
 */
class NavigateTask(
    val fragment: BaseNavFragment,
    val id: Int,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (fragment.isAdded) NavHostFragment.findNavController(fragment).navigate(id)
        return Unit
    }
}

/**
 * Uses the same guard as NavigateActionTask but navigates with NavDirections, so the move can
 * carry arguments.
 */
class NavigateWithOptionsTask(
    val fragment: BaseNavFragment,
    val destinationId: Int,
    val directions: NavDirections,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (fragment.isAdded && BaseNavFragment.isCurrentDestination(fragment, destinationId)) {
            NavHostFragment.findNavController(fragment).navigate(directions)
        }
        return Unit
    }
}

/**
 * Goes back a screen, but only from its own destination, so a second tap (or a run after the
 * user has already left) pops nothing more. The flag is passed as false by the callers; the block
 * does not read it.
 */
class NavigateBackTask(
    val fragment: BaseNavFragment,
    val destinationId: Int,
    val flag: Boolean,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Checking the destination makes a repeated run pop nothing once the screen has already
        // been left.
        if (fragment.isAdded && BaseNavFragment.isCurrentDestination(fragment, destinationId)) {
            NavHostFragment.findNavController(fragment).popBackStack()
        }
        return Unit
    }
}
