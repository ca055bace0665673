/*
 * Event naming an activity to start, given either as an Intent or as a Class, with an optional
 * extra.
 */
package nl.ixlerio.core.eventing.events

import android.content.Intent
import android.os.Bundle

import kotlin.Pair

import nl.ixlerio.core.eventing.Event

/**
 * The primary constructor is private, and each public constructor fills one target and passes null
 * for the other, so exactly one is set.
 */
class StartActivityRequest private constructor(
        val intent: Intent? = null,
        val clazz: Class<*>? = null) : Event() {
    var extra: Pair<String, Bundle?>? = null

    constructor(intent: Intent) : this(intent, null)

    constructor(clazz: Class<*>) : this(null, clazz)
}
