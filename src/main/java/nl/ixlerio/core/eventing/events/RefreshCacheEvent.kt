/*
 * Event with no fields, identified only by its class.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class RefreshCacheEvent : Event()
