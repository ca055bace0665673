/*
 * Base for activities that listen on the shared event bus only between onResume and onPause. Each
 * one finishes itself on the main thread when a FinishEvent arrives during that window.
 */
package nl.ixlerio.seniorlauncher.activities

import androidx.appcompat.app.AppCompatActivity
import nl.ixlerio.core.eventing.events.FinishEvent
import nl.ixlerio.seniorlauncher.getAppComponent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()
        getAppComponent().eventing.register(this)
    }

    override fun onPause() {
        getAppComponent().eventing.unregister(this)
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(@Suppress("UNUSED_PARAMETER") ignored: FinishEvent) {
        finish()
    }
}
