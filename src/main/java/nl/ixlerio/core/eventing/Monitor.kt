/*
 * Base Engine that registers itself on the event bus on start and unregisters on stop.
 */
package nl.ixlerio.core.eventing

import nl.ixlerio.core.collaborators.Engine

abstract class Monitor(val eventing: Eventing) : Engine {
    override fun start() {
        eventing.register(this)
    }

    override fun stop() {
        eventing.unregister(this)
    }
}
