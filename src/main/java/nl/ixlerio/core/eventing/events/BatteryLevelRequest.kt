/*
 * Event with no fields; its class alone identifies the request.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class BatteryLevelRequest : Event()
