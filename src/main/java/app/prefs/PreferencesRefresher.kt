/*
 * Takes the store's first data snapshot, copies its map into a new LinkedHashMap, and passes that
 * copy back through updateState with the flag true.
 */
package app.prefs

import app.prefs.flow.b_2
import kotlinx.coroutines.flow.first
import java.util.Collections
import java.util.LinkedHashMap

class PreferencesRefresher(
    private val dataStore: PreferencesDataStore
) {

    suspend fun refresh() {
        val map = (dataStore.store.data.first() as b_2).a
        val immutableCopy = Collections.unmodifiableMap(map)
        // LinkedHashMap keeps the source map's key iteration order in the copy.
        val mutableCopy = LinkedHashMap(immutableCopy)

        PreferencesDataStore.updateState(dataStore, b_2(mutableCopy, true))
    }
}
