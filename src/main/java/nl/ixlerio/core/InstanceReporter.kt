/*
 * An injected singleton that logs its own instance identity through Timber.
 */
package nl.ixlerio.core

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class InstanceReporter @Inject constructor() {
    fun log() {
        Timber.i("I am instance ${this}")
    }
}
