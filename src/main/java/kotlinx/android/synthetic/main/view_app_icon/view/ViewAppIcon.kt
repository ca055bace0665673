// What Kotlin Android Extensions would generate for res/layout/view_app_icon.xml.
package kotlinx.android.synthetic.main.view_app_icon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nl.ixlerio.seniorlauncher.R

/**
 * Every access looks the view up again; no reference is kept.
 */
val View.textView: TextView get() = findViewById(R.id.textView)
val View.imageView: ImageView get() = findViewById(R.id.imageView)
