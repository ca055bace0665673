/*
 * Binds the launcher menu screen: prepare wires the buttons, the switch and ten favorite slots to
 * presenter callbacks and shows a progress bar, and the ViewModel from getViewModel lets the
 * presenter push the switch state and favorite icons back. The ten slots sit in two columns, A and
 * B, over up to five rows. They are indexed row by row, so slot index = (row - 1) * 2 + column,
 * with A as 0 and B as 1; for example B3 is 5. Content stays hidden behind the progress bar until
 * showFavorites runs.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.AdsManager
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentView

class MenuFragmentView @Inject constructor() : BaseFragmentView<MenuFragmentPresenter.ViewModel, MenuFragmentPresenter>() {

    /**
     * Favorite slot views in slot-index order, filled in prepare and empty until then.
     */
    private var buttons: List<ImageView> = listOf()

    override fun getViewId() = R.layout.fragment_menu

    override fun getViewModel(): MenuFragmentPresenter.ViewModel {
        return object : MenuFragmentPresenter.ViewModel {
            override fun percentageToggle(state: Boolean) {
                // Setting isChecked fires the change listener set in prepare whenever the state
                // actually changes, so this also reaches onPercentageToggleClicked.
                rootView?.findViewById<Switch>(R.id.switchPercentageToggle)?.isChecked = state
            }

            /**
             * Rows 1 to 3 are always filled, so apps needs at least 6 entries, 8 when verticalApps
             * is 4, and 10 when it is 5 or more; a shorter list throws on indexing. With
             * verticalApps = 4, row4 is shown with positions 6 and 7, and row5 is gone.
             */
            override fun showFavorites(apps: List<App?>, horizontalApps: Int, verticalApps: Int) {
                rootView?.findViewById<ImageView>(R.id.selectA1Button)?.setImageDrawable(getDrawable(apps, 0))
                rootView?.findViewById<ImageView>(R.id.selectB1Button)?.setImageDrawable(getDrawable(apps, 1))
                rootView?.findViewById<ImageView>(R.id.selectA2Button)?.setImageDrawable(getDrawable(apps, 2))
                rootView?.findViewById<ImageView>(R.id.selectB2Button)?.setImageDrawable(getDrawable(apps, 3))
                rootView?.findViewById<ImageView>(R.id.selectA3Button)?.setImageDrawable(getDrawable(apps, 4))
                rootView?.findViewById<ImageView>(R.id.selectB3Button)?.setImageDrawable(getDrawable(apps, 5))

                if (verticalApps >= 4) {
                    rootView?.findViewById<LinearLayout>(R.id.row4)?.visibility = View.VISIBLE
                    rootView?.findViewById<ImageView>(R.id.selectA4Button)?.setImageDrawable(getDrawable(apps, 6))
                    rootView?.findViewById<ImageView>(R.id.selectB4Button)?.setImageDrawable(getDrawable(apps, 7))
                } else {
                    rootView?.findViewById<LinearLayout>(R.id.row4)?.visibility = View.GONE
                }

                if (verticalApps >= 5) {
                    rootView?.findViewById<LinearLayout>(R.id.row5)?.visibility = View.VISIBLE
                    rootView?.findViewById<ImageView>(R.id.selectA5Button)?.setImageDrawable(getDrawable(apps, 8))
                    rootView?.findViewById<ImageView>(R.id.selectB5Button)?.setImageDrawable(getDrawable(apps, 9))
                } else {
                    rootView?.findViewById<LinearLayout>(R.id.row5)?.visibility = View.GONE
                }

                // Swaps the loading state set in prepare for the filled grid.
                rootView?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                rootView?.findViewById<LinearLayout>(R.id.appContent)?.visibility = View.VISIBLE
            }

            // Falls back to the placeholder icon when no app is set for this position
            private fun getDrawable(apps: List<App?>, position: Int) =
                apps[position]?.drawable
                    ?: rootView?.resources?.getDrawable(R.mipmap.ic_none)

        }
    }

    override fun prepare(rootView: View) {
        buttons = listOf(
            rootView.findViewById(R.id.selectA1Button),
            rootView.findViewById(R.id.selectB1Button),
            rootView.findViewById(R.id.selectA2Button),
            rootView.findViewById(R.id.selectB2Button),
            rootView.findViewById(R.id.selectA3Button),
            rootView.findViewById(R.id.selectB3Button),
            rootView.findViewById(R.id.selectA4Button),
            rootView.findViewById(R.id.selectB4Button),
            rootView.findViewById(R.id.selectA5Button),
            rootView.findViewById(R.id.selectB5Button)
        )

        rootView.findViewById<Button>(R.id.allAppsButton)
            .setOnClickListener { presenter?.onAllAppsClicked() }

        // The go pro button is kept only when AdsManager reports the lite build; its listener is
        // still attached either way.
        if (!AdsManager().isLite()) {
            rootView.findViewById<Button>(R.id.goProButton).visibility = View.GONE
        }

        rootView.findViewById<Button>(R.id.goProButton)
            .setOnClickListener { presenter?.onGoProClicked() }

        rootView.findViewById<Button>(R.id.helpButton)
            .setOnClickListener { presenter?.onHelpClicked() }

        rootView.findViewById<Button>(R.id.aboutButton)
            .setOnClickListener { presenter?.onAboutClicked() }

        rootView.findViewById<Button>(R.id.bonusRowsButton)
            .setOnClickListener { presenter?.onBonusRowsClicked() }

        rootView.findViewById<Switch>(R.id.switchPercentageToggle)
            .setOnCheckedChangeListener { _, isChecked -> presenter?.onPercentageToggleClicked(isChecked) }

        // The loop bound matches the ten views in buttons, and each lambda captures its own index,
        // so slot 5 always reports 5.
        for (index in 0..9) {
            buttons[index].setOnClickListener { presenter?.onSelectFavoriteClicked(index) }
            // Returning true consumes the long press, so a plain click is not also delivered after
            // a rename request.
            buttons[index].setOnLongClickListener {
                presenter?.onRenameFavoriteClicked(index)
                true
            }
        }

        // Starts in the loading state; only showFavorites reverses it.
        rootView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        rootView.findViewById<LinearLayout>(R.id.appContent).visibility = View.GONE
    }
}
