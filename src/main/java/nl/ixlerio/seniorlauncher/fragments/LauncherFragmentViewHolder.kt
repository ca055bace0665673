/*
 * Looks up the launcher screen's child views once, when the holder is built from the inflated
 * root, so callers can use them as plain fields. Every lookup runs in the constructor. Each
 * non-null field therefore needs its id present in the root, or construction fails. The ten
 * FrameLayout slots form five left/right pairs: top, mid, bottom and two bonus rows. The bonus
 * rows also expose their containers, bonusRow1 and bonusRow2.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import nl.ixlerio.seniorlauncher.R

class LauncherFragmentViewHolder(rootView: View) {

  val content: LinearLayout = rootView.findViewById<LinearLayout>(R.id.content)
  val progress: ProgressBar = rootView.findViewById<ProgressBar>(R.id.progress)

  val topLeftFavorite: FrameLayout = rootView.findViewById<FrameLayout>(R.id.topLeftFavorite)
  val topRightFavorite: FrameLayout = rootView.findViewById<FrameLayout>(R.id.topRightFavorite)

  val midLeftFavorite: FrameLayout = rootView.findViewById<FrameLayout>(R.id.midLeftFavorite)
  val midRightFavorite: FrameLayout = rootView.findViewById<FrameLayout>(R.id.midRightFavorite)

  val bottomLeftFavorite: FrameLayout = rootView.findViewById<FrameLayout>(R.id.bottomLeftFavorite)
  val bottomRightFavorite: FrameLayout = rootView.findViewById<FrameLayout>(R.id.bottomRightFavorite)

  val bonus1LeftFavorite: FrameLayout = rootView.findViewById<FrameLayout>(R.id.bonus1LeftFavorite)
  val bonus1RightFavorite: FrameLayout = rootView.findViewById<FrameLayout>(R.id.bonus1RightFavorite)

  val bonus2LeftFavorite: FrameLayout = rootView.findViewById<FrameLayout>(R.id.bonus2LeftFavorite)
  val bonus2RightFavorite: FrameLayout = rootView.findViewById<FrameLayout>(R.id.bonus2RightFavorite)

  val bonusRow1: LinearLayout = rootView.findViewById<LinearLayout>(R.id.bonusRow1)
  val bonusRow2: LinearLayout = rootView.findViewById<LinearLayout>(R.id.bonusRow2)

  val dayOfWeekText: TextView = rootView.findViewById<TextView>(R.id.dayOfWeekText)
  val dateText: TextView = rootView.findViewById<TextView>(R.id.dateText)

  val fab: FloatingActionButton = rootView.findViewById<FloatingActionButton>(R.id.fab)

  /**
   * Nullable, so a layout without this id still builds the holder; callers must check for null
   * before use.
   */
  val adView: AdView? = rootView.findViewById<AdView>(R.id.adView)

  /**
   * Also nullable, so the battery text may be absent from the layout.
   */
  val batteryView: TextView? = rootView.findViewById<TextView>(R.id.batteryView)
}
