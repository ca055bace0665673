/*
 * Event carrying favorite apps, where entries may be null, plus horizontalApps and verticalApps
 * counts.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Event

class FavoritesResponse(
        val apps: List<App?>,
        val horizontalApps: Int,
        val verticalApps: Int) : Event()
