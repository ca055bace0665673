/*
 * Renders a drawable into a new ARGB_8888 bitmap of the requested pixel size.
 */
package nl.ixlerio.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

fun Drawable.convertToBitmap(widthPixels: Int, heightPixels: Int): Bitmap {
    val mutableBitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(mutableBitmap)
    // Drawing uses the bounds, so they are set to fill the whole canvas; this changes the receiver
    // drawable's own bounds.
    setBounds(0, 0, widthPixels, heightPixels)
    draw(canvas)
    return mutableBitmap
}
