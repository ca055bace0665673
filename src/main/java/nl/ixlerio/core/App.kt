/*
 * Holds an app's package name, name, drawable and launch intent, plus optional customName and
 * metadata that default to null.
 */
package nl.ixlerio.core

import android.content.Intent
import android.graphics.drawable.Drawable

data class App(
        val packageName: String,
        val name: String,
        val drawable: Drawable,
        val intent: Intent,
        val customName: String? = null,
        val metadata: String? = null)
