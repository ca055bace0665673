/*
 * Logs every Event posted on the bus at debug level; priority 100 lets it run before
 * lower-priority subscribers on the same thread.
 */
package nl.ixlerio.core.eventing.monitors

import javax.inject.Inject

import nl.ixlerio.core.eventing.Event
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor

import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class LoggingMonitor @Inject constructor(eventing: Eventing) : Monitor(eventing) {

    @Subscribe(priority = 100)
    fun onEvent(event: Event) {
        Timber.d(event.toString())
    }

}
