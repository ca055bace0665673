// What Kotlin Android Extensions would generate for res/layout/fragment_about.xml.
package kotlinx.android.synthetic.main.fragment_about.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import nl.ixlerio.seniorlauncher.R

/**
 * Each getter searches the view's subtree with findViewById on every read and caches nothing, so
 * repeated reads repeat the search.
 */
val View.textViewVersion: TextView get() = findViewById(R.id.textViewVersion)
val View.buttonLicenses: Button get() = findViewById(R.id.buttonLicenses)
val View.buttonPrivacy: Button get() = findViewById(R.id.buttonPrivacy)
