/*
 * Groups several engines into one Engine: start and stop log once, then forward the call to each
 * given engine in constructor order.
 */
package nl.ixlerio.core

import nl.ixlerio.core.collaborators.Engine

import timber.log.Timber

class Core(private vararg val engines: Engine) : Engine {
    override fun start() {
        Timber.i("Start Core")
        engines.forEach { engine ->
            engine.start()
        }
    }

    override fun stop() {
        Timber.i("Stop Core")
        engines.forEach { engine ->
            engine.stop()
        }
    }
}
