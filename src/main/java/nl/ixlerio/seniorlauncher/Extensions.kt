/*
 * Kotlin extension helpers: component lookup from a context, toast and snackbar shortcuts on
 * views, and extraction of a representative color from a drawable with the AndroidX Palette
 * library.
 */
package nl.ixlerio.seniorlauncher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.palette.graphics.Palette
import com.google.android.material.snackbar.Snackbar
import nl.ixlerio.core.convertToBitmap
import nl.ixlerio.seniorlauncher.injections.AppComponent

/**
 * Casts the application context to this package's App, so it throws ClassCastException in any
 * process whose Application is another class.
 */
fun Context.getAppComponent(): AppComponent = (this.applicationContext as App).appComponent

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.showToast(message: String) = showToast(message, Toast.LENGTH_SHORT)
fun View.showToast(stringRes: Int) = showToast(stringRes, Toast.LENGTH_SHORT)
fun View.showToastLong(message: String) = showToast(message, Toast.LENGTH_LONG)
fun View.showToastLong(stringRes: Int) = showToast(stringRes, Toast.LENGTH_LONG)

/**
 * The public toast overloads all funnel into these two, and only the duration differs between the
 * short and long variants.
 */
private fun View.showToast(message: String, length: Int) {
    Toast.makeText(context, message, length).show()
}

private fun View.showToast(stringRes: Int, length: Int) {
    Toast.makeText(context, stringRes, length).show()
}

fun View.showSnackBar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

fun Drawable.getPaletteColor(defaultColor: Int): Int {

    // Downscaling to 32x32 keeps palette generation small, and generate() runs synchronously on
    // the calling thread.
    val bitmap = this.convertToBitmap(32, 32)
    val paletteBuilder = Palette.from(bitmap)
    val palette = paletteBuilder.generate()

    // Each swatch getter returns defaultColor when that swatch is absent, so the chain tries
    // muted, vibrant, dark vibrant, light vibrant, dark muted, then light muted. A real swatch
    // whose color equals defaultColor also counts as absent.
    var palleteColor = palette.getMutedColor(defaultColor)
    if (palleteColor == defaultColor) {
        palleteColor = palette.getVibrantColor(defaultColor)
    }

    if (palleteColor == defaultColor) {
        palleteColor = palette.getDarkVibrantColor(defaultColor)
    }

    if (palleteColor == defaultColor) {
        palleteColor = palette.getLightVibrantColor(defaultColor)
    }

    if (palleteColor == defaultColor) {
        palleteColor = palette.getDarkMutedColor(defaultColor)
    }

    if (palleteColor == defaultColor) {
        palleteColor = palette.getLightMutedColor(defaultColor)
    }
    return palleteColor
}
