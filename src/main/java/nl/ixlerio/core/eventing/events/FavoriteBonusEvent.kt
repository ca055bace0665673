/*
 * Event carrying two plain integer counts, horizontalApps and verticalApps.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class FavoriteBonusEvent(val horizontalApps: Int, val verticalApps: Int) : Event()
