/*
 * Lets the user set the size of the bonus favourites rows, or points lite users to the pro app. In
 * the lite case the choice is hidden, a store button is shown, and no event bus is used. Otherwise
 * the fragment registers with the app's Eventing and asks for the current favourites to preselect
 * a radio button. It then posts each new choice as a FavoriteBonusEvent.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.fragment_bonus_rows.view.*
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.FavoriteBonusEvent
import nl.ixlerio.core.eventing.events.FavoritesRequest
import nl.ixlerio.core.eventing.events.FavoritesResponse
import nl.ixlerio.seniorlauncher.AdsManager
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.getAppComponent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BonusRowsFragment : Fragment() {
    var rootView: View? = null

    companion object {
        fun createInstance() = BonusRowsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bonus_rows, container, false)
        rootView = view

        val adsManager = AdsManager()
        if (adsManager.isLite()) {
            view.radioBonus.visibility = View.GONE
            view.playStoreButton.visibility = View.VISIBLE
            view.text.setText(R.string.bonusRowsExplanationLite)

        } else {
            view.radioBonus.visibility = View.VISIBLE
            view.playStoreButton.visibility = View.GONE
            view.text.setText(R.string.bonusRowsExplanationPro)

            // Eventing stays null in the lite case, so setBonus and the unregister in
            // onDestroyView do nothing there.
            eventing = activity?.getAppComponent()?.eventing
            eventing?.register(this)
            eventing?.post(FavoritesRequest())
        }

        view.radioBonus.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                // Each option is two columns times a number of rows: 2 x 3 = 6, 2 x 4 = 8, 2 x 5 =
                // 10.
                R.id.radio6 -> setBonus(2, 3)
                R.id.radio8 -> setBonus(2, 4)
                R.id.radio10 -> setBonus(2, 5)
            }
        }

        view.playStoreButton.setOnClickListener {
            // Tries the store app's market scheme first and falls back to the web listing when no
            // activity handles it.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "nl.ixlerio.seniorlauncher.pro")))
            } catch (anfe: android.content.ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "nl.ixlerio.seniorlauncher.pro")))
            }
        }

        return view
    }

    var eventing: Eventing? = null

    override fun onDestroyView() {
        super.onDestroyView()
        eventing?.unregister(this)
    }

    private fun setBonus(horizontal: Int, vertical: Int) {
        eventing?.post(FavoriteBonusEvent(horizontal, vertical))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoritesResponse(response: FavoritesResponse) {
        // A count of 5 or more checks radio10, exactly 4 checks radio8, and anything lower checks
        // radio6; for example, 7 gives radio10 and 0 gives radio6. Checking a different button
        // runs the group listener, which posts the matching size.
        if (response.verticalApps >= 5) {
            rootView?.radio10?.isChecked = true
        } else if (response.verticalApps >= 4) {
            rootView?.radio8?.isChecked = true
        } else {
            rootView?.radio6?.isChecked = true
        }
    }

}
