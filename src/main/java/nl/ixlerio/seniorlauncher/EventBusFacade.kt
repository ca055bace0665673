/*
 * Adapts a greenrobot EventBus to the Eventing interface and runs every post on the handler's
 * looper thread. Posts made on that thread are dispatched at once and synchronously, while posts
 * from other threads are queued on the handler.
 */
package nl.ixlerio.seniorlauncher

import android.os.Handler
import org.greenrobot.eventbus.EventBus
import nl.ixlerio.core.eventing.Event
import nl.ixlerio.core.eventing.Eventing

class EventBusFacade(val handler: Handler, val eventBus: EventBus) : Eventing {

    override fun register(any: Any) {
        eventBus.register(any)
    }

    override fun unregister(any: Any) {
        eventBus.unregister(any)
    }

    override fun post(event: Event): Unit = with(handler) {
        if (looper.thread.id == Thread.currentThread().id) {
            eventBus.post(event)
        } else {
            handler.post {
                eventBus.post(event)
            }
        }
    }
}
