package app.prefs.flow

import app.prefs.flow.b_2

import java.util.Collections

// Copies the state's map into a new state, runs the block on the copy and returns the copy
internal suspend fun copyPreferences(
    state: b_2,
    block: suspend (b_2) -> Unit,
): b_2 {
    // The copy gets its own mutable map and a false flag, so changes made by the block never reach
    // the original state.
    val newState = b_2(
        Collections.unmodifiableMap(state.a).toMutableMap(),
        false,
    )
    block(newState)
    return newState
}
