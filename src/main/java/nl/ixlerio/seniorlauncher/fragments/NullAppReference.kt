/*
 * Builds a placeholder App with the none label, the ic_none icon, an empty package name and an
 * empty Intent, used as the none choice when picking a favorite.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.R

class NullAppReference @Inject constructor(context: Context){
    val app: App

    init {
        val label = context.getString(R.string.none)
        val icon = context.resources.getDrawable(R.mipmap.ic_none)
        val intent = Intent()
        app = App("", label, icon, intent)
    }
}
