/*
 * Wraps a z_2 built from host.layoutComponent and the activity in TypedHolder and Jh, then passes
 * a kind-0 SwitchingCollector for the same host to m.o.
 */
package app.flow

import android.app.Activity
import androidx.window.layout.z_2
import app.ads3.TypedHolder
import com.google.android.gms.internal.ads.Jh

class LayoutUpdateLambda(val host: LayoutSession, val activity: Activity) {

    suspend fun invoke() {
        val infoList = z_2(host.layoutComponent, activity, null)

        val state = TypedHolder(infoList)

        val provider = Jh(state, host)

        val m: Q6.e_2 = provider as? Q6.u_2 ?: Q6.d_2(provider)
        val switching = SwitchingCollector(host, 0)
        m.o(switching)
    }
}
