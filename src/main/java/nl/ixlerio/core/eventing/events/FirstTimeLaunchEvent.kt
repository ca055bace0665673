/*
 * Event with no fields; subscribers can tell it apart only by type.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class FirstTimeLaunchEvent : Event()
