/*
 * Starts activities on the main thread for StartActivityRequest events. It uses the request's own
 * intent if present, otherwise an explicit intent for its class; with neither, nothing happens.
 */
package nl.ixlerio.core.eventing.monitors

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import nl.ixlerio.core.eventing.events.StartActivityRequest

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntentMonitor @Inject constructor(
        eventing: Eventing,
        val context: Context) : Monitor(eventing) {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartActivityRequest(request: StartActivityRequest) {
        var intent: Intent? = null

        if (request.intent != null) {
            intent = request.intent
        } else if (request.clazz != null) {
            intent = Intent(context, request.clazz)
        }

        if (intent != null) {
            request.extra?.let {
                // Only one extra, given as a key and value pair, can be added.
                intent.putExtra(it.first, it.second)
            }

            // NEW_TASK lets the start work from a context that is not an Activity.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
