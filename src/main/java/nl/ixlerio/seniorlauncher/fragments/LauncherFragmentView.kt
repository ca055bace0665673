/*
 * Home-screen fragment view that renders a grid of favorite app tiles, the date, the battery level
 * and an ad for its presenter. prepare must run first: it builds the view holder, shows a progress
 * indicator in place of the content and wires every tile to one shared click handler. Each tile
 * stores its App in its view tag, so the click handler can pass that App to the presenter. The
 * anonymous view model lets the presenter push the welcome dialog, ad visibility, battery state
 * and favorites. Showing the favorites is what swaps the progress indicator for the content.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.AdsManager
import nl.ixlerio.seniorlauncher.Defaults
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.getPaletteColor
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentView
import nl.ixlerio.seniorlauncher.showToastLong
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class LauncherFragmentView @Inject constructor() : BaseFragmentView<LauncherFragmentPresenter.ViewModel, LauncherFragmentPresenter>() {

    override fun getViewId() = R.layout.fragment_launcher

    /**
     * Resolved in prepare and used as the tile fallback color; until then applyFavoriteToView
     * falls back to black.
     */
    private var defaultBackground: Int? = null
    /**
     * Assigned in prepare; reading it earlier, for example from start or the view model, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewHolder: LauncherFragmentViewHolder

    // The presenter is protected in the base class; this exposes it to the separate dialog listener
    internal val launcherPresenter: LauncherFragmentPresenter?
        get() = presenter

    override fun prepare(rootView: View) {
        defaultBackground = rootView.context.resources.getColor(R.color.defaultBackground)

        viewHolder = LauncherFragmentViewHolder(rootView)

        // Content stays hidden until showFavorites has filled the tiles and reverses these two
        // visibilities.
        viewHolder.content.visibility = GONE
        viewHolder.progress.visibility = VISIBLE

        // A tile clicked before showFavorites has set its tag has no App attached, so the click
        // does nothing.
        viewHolder.topLeftFavorite.setOnClickListener(informPresenter())
        viewHolder.topRightFavorite.setOnClickListener(informPresenter())
        viewHolder.midLeftFavorite.setOnClickListener(informPresenter())
        viewHolder.midRightFavorite.setOnClickListener(informPresenter())
        viewHolder.bottomLeftFavorite.setOnClickListener(informPresenter())
        viewHolder.bottomRightFavorite.setOnClickListener(informPresenter())

        viewHolder.bonus1LeftFavorite.setOnClickListener(informPresenter())
        viewHolder.bonus1RightFavorite.setOnClickListener(informPresenter())
        viewHolder.bonus2LeftFavorite.setOnClickListener(informPresenter())
        viewHolder.bonus2RightFavorite.setOnClickListener(informPresenter())

        // A short tap only hints at the long press, which is handed to AskForCodeListener.
        viewHolder.fab.setOnClickListener {
            rootView.showToastLong(R.string.longPressToEdit)
        }

        viewHolder.fab.setOnLongClickListener(AskForCodeListener(this, rootView))
    }

    override fun start(presenter: LauncherFragmentPresenter) {
        super.start(presenter)

        val now = DateTime.now()
        // "EEEE" prints the full weekday name in the default locale, and capitalize uppercases its
        // first letter for locales that write weekdays in lowercase.
        viewHolder.dayOfWeekText.text = DateTimeFormat.forPattern("EEEE").print(now).capitalize()
        viewHolder.dateText.text = DateTimeFormat.longDate().print(now)
    }

    /**
     * The tag must hold an App or null; a tile whose tag is null is ignored.
     */
    private fun informPresenter(): (View) -> Unit = {
        (it.tag as App?)?.let {
            presenter?.favoriteClicked(it)
        }
    }


    override fun getViewModel(): LauncherFragmentPresenter.ViewModel {
        return object: LauncherFragmentPresenter.ViewModel {

            override fun showFirstTimeLaunch() {
                // If the fragment has no root view or context, the welcome dialog is skipped.
                rootView?.context?.let {

                    AlertDialog.Builder(it)
                            .setCancelable(true)
                            .setTitle(R.string.welcome)
                            .setMessage(R.string.explanation)
                            .setNeutralButton(R.string.ok) { dialog, _ -> }
                            .show()

                }
            }

            /**
             * A new AdsManager is created on each call; an ad is requested only when ads are
             * shown, and a null request loads nothing.
             */
            override fun shouldShowAds(shouldShowAds: Boolean) {

                val adView = viewHolder.adView
                val adsManager = AdsManager()
                adView?.let { adView ->

                    adView.visibility = adsManager.adVisibility(shouldShowAds)

                    if (shouldShowAds) {
                        adsManager.requestAd()?.let {
                            adView.loadAd(it)
                        }
                    }
                }
            }
            override fun showBatteryLevel(shouldShowBatteryLevel: Boolean, batteryLevel: Int?) {

                viewHolder.batteryView?.let {

                    // The badge appears only when the flag is set and a level is known.
                    it.visibility = if (shouldShowBatteryLevel && batteryLevel != null) {
                        VISIBLE
                    } else {
                        GONE
                    }

                    it.text = "$batteryLevel%"
                }
            }

            /**
             * Apps are read by position: indices 0–5 always, 6–7 when verticalApps is at least 4,
             * and 8–9 when it is at least 5. The list must therefore hold 6, 8 or 10 entries, or
             * indexing throws.
             */
            override fun showFavorites(apps: List<App?>, horizontalApps: Int, verticalApps: Int) {

                applyFavoriteToView(apps[0], viewHolder.topLeftFavorite)
                applyFavoriteToView(apps[1], viewHolder.topRightFavorite)
                applyFavoriteToView(apps[2], viewHolder.midLeftFavorite)
                applyFavoriteToView(apps[3], viewHolder.midRightFavorite)
                applyFavoriteToView(apps[4], viewHolder.bottomLeftFavorite)
                applyFavoriteToView(apps[5], viewHolder.bottomRightFavorite)

                // For example, verticalApps = 4 shows the first bonus row and hides the second.
                if (verticalApps >= 4) {
                    viewHolder.bonusRow1?.visibility = View.VISIBLE
                    applyFavoriteToView(apps[6], viewHolder.bonus1LeftFavorite)
                    applyFavoriteToView(apps[7], viewHolder.bonus1RightFavorite)
                } else {
                    viewHolder.bonusRow1?.visibility = View.GONE
                }

                if (verticalApps >= 5) {
                    viewHolder.bonusRow2?.visibility = View.VISIBLE
                    applyFavoriteToView(apps[8], viewHolder.bonus2LeftFavorite)
                    applyFavoriteToView(apps[9], viewHolder.bonus2RightFavorite)
                } else {
                    viewHolder.bonusRow2?.visibility = View.GONE
                }

                viewHolder.content?.visibility = VISIBLE
                viewHolder.progress?.visibility = GONE
            }

            private fun applyFavoriteToView(app: App?, favoriteView: FrameLayout?) {

                // Color precedence: the fixed phone color, then a palette color from the icon,
                // then the default background, then black.
                val defaultColorResolved = defaultBackground ?: Color.BLACK

                var fixedColor: Int? = null
                // Phone favorites get a stable color derived from their contact data
                if (app != null && app.packageName == Defaults.PHONE && app.metadata != null) {
                    // The Int sum wraps on overflow, and the same metadata and name always give
                    // the same color.
                    val hashCode = app.metadata.hashCode() + (app.customName?.hashCode() ?: 0)
                    try {
                        // toHexString drops leading zeros, so a short hash such as 255 gives
                        // "#FFff", parseColor rejects it, and fixedColor stays null. A negative
                        // hash such as -1 gives "ffffffff", whose last six digits form
                        // "#FFFFFFFF".
                        val hexColor = "#FF" + Integer.toHexString(hashCode).takeLast(6).toUpperCase()
                        fixedColor = Color.parseColor(hexColor)

                    } catch (_: Exception) {
                    }
                }

                if (favoriteView != null) {
                    // A null app clears the tag, so clicks on an empty tile are ignored.
                    favoriteView.tag = app

                    val color = fixedColor ?: app?.drawable?.getPaletteColor(defaultColorResolved)
                    favoriteView.setBackgroundColor(color ?: defaultColorResolved)

                    (favoriteView.getChildAt(0) as ImageView).setImageDrawable(app?.drawable)
                    (favoriteView.getChildAt(1) as TextView).text = app?.customName ?: app?.name
                }
            }
        }
    }
}
