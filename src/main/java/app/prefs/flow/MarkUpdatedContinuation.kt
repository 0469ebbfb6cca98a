package app.prefs.flow

import app.prefs.flow.b_2

// Applies the transform, then sets the flag of the returned state
internal suspend fun markUpdated(
    transform: suspend (b_2) -> b_2,
    value: b_2,
): b_2 {
    val newState = transform(value)
    // The flag is set after the transform returns, so the state the transform builds is the one
    // marked.
    newState.b.set(true)
    return newState
}
