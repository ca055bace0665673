/*
 * Event carrying a show flag and a battery level that may be null.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class BatteryLevelEvent(val shouldShowBatteryLevel: Boolean, val batteryLevel: Int?) : Event()
