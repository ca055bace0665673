/*
 * Event carrying one flag telling whether the battery level is shown.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class BatteryLevelCommand(val showBatteryLevel: Boolean) : Event()
