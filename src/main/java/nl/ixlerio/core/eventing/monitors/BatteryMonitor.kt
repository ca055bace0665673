/*
 * Tracks the battery percentage from battery-change broadcasts while started, and posts a
 * BatteryLevelEvent that pairs it with a stored on/off preference for showing the level. The
 * receiver is registered in start and unregistered in stop; each broadcast and each
 * BatteryLevelRequest posts a new event, and BatteryLevelCommand changes the preference.
 */
package nl.ixlerio.core.eventing.monitors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.BatteryManager

import javax.inject.Inject

import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import nl.ixlerio.core.eventing.events.BatteryLevelCommand
import nl.ixlerio.core.eventing.events.BatteryLevelEvent
import nl.ixlerio.core.eventing.events.BatteryLevelRequest

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatteryMonitor @Inject constructor(val context: Context,
                                         val sharedPreferences: SharedPreferences,
                                         eventing: Eventing) : Monitor(eventing) {

    private val tag = "ShouldShowBatteryLevel"

    /**
     * Null until the first broadcast arrives, or when a broadcast carries no intent.
     */
    private var batteryPercentage: Int? = null

    private var receiver: BroadcastReceiver? = null

    override fun start() {
        super.start()
        receiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent?) {
                batteryPercentage = intent?.let {
                    // Scales the raw level to 0–100: level 45 of scale 100 gives 45, and level 3
                    // of scale 4 gives 300 / 4.0 = 75.
                    val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    (level * 100 / scale.toFloat()).toInt()
                }
                // Called directly rather than through the bus, so every broadcast immediately
                // posts a fresh event.
                onBatteryLevelRequest(BatteryLevelRequest())
            }
        }
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so registering also delivers the current state at
        // once.
        context.registerReceiver(receiver, intentFilter)
    }

    override fun stop() {
        receiver?.let {
            context.unregisterReceiver(receiver)
        }
        super.stop()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBatteryLevelCommand(batteryLevelCommand: BatteryLevelCommand) {
        sharedPreferences.edit().putBoolean(tag, batteryLevelCommand.showBatteryLevel).commit()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBatteryLevelRequest(@Suppress("UNUSED_PARAMETER") batteryLevelRequest: BatteryLevelRequest) {
        val shouldShowBatteryLevel = sharedPreferences.getBoolean(tag, false)
        eventing.post(BatteryLevelEvent(shouldShowBatteryLevel, batteryPercentage))
    }

}
