@file:JvmName("ClickExtensions")

package extensions

import android.view.View

/** The screens' click helper: runs the action on each click of the view. */
fun View.setClickListener(action: () -> Any?) {
    setOnClickListener { action() }
}

/**
 * Only calls setClickListener; clicks in quick succession each run the action.
 */
fun View.setSafeClickListener(action: () -> Any?) = setClickListener(action)

fun View.bind(action: () -> Any?) = setClickListener(action)
