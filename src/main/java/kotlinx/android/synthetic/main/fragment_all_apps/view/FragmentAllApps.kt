// What Kotlin Android Extensions would generate for res/layout/fragment_all_apps.xml.
package kotlinx.android.synthetic.main.fragment_all_apps.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import nl.ixlerio.seniorlauncher.R

/**
 * Nothing is cached: every read repeats the findViewById lookup.
 */
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.progress: ProgressBar get() = findViewById(R.id.progress)
