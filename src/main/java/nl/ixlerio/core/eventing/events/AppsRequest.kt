/*
 * Event carrying a list of package names, where entries may be null.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class AppsRequest(val packageNames: List<String?>) : Event()
