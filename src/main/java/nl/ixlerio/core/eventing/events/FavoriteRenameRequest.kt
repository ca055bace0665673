/*
 * Event carrying a favorite number with an optional customName and metadata.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class FavoriteRenameRequest(val number: Int, val customName: String?, val metadata: String?) :
        Event()
