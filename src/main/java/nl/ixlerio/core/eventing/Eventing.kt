/*
 * Event bus contract: objects register to receive posted events, then unregister.
 */
package nl.ixlerio.core.eventing

interface Eventing {
    fun register(any: Any)
    fun unregister(any: Any)
    fun post(event: Event)
}
