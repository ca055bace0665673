/*
 * Event carrying a favorite number and a package name that may be null.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class FavoriteSelectedEvent(val number: Int, val packageName: String?) : Event()
