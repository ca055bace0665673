// What Kotlin Android Extensions would generate for res/layout/fragment_bonus_rows.xml.
package kotlinx.android.synthetic.main.fragment_bonus_rows.view

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import nl.ixlerio.seniorlauncher.R

/**
 * Like the other accessors here, each getter calls findViewById on every read and keeps no
 * reference to the view it finds.
 */
val View.radioBonus: RadioGroup get() = findViewById(R.id.radioBonus)
val View.playStoreButton: Button get() = findViewById(R.id.playStoreButton)
/**
 * The property is named text after the layout id, so importing this package puts View.text in
 * scope in the importing file.
 */
val View.text: TextView get() = findViewById(R.id.text)
val View.radio6: RadioButton get() = findViewById(R.id.radio6)
val View.radio8: RadioButton get() = findViewById(R.id.radio8)
val View.radio10: RadioButton get() = findViewById(R.id.radio10)
