/*
 * Event carrying a list of App entries, none of them null.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Event

class AllAppsResponse(val apps: List<App>) : Event()
