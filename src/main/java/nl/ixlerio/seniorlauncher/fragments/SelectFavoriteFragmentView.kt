/*
 * Shows the installed apps in a two-column grid so one can be picked as the favorite at a given
 * position, with a progress bar in place of the grid until the list arrives. prepare wires the
 * adapter's click callback to the presenter and starts in the loading state. The presenter then
 * drives the screen through the object from getViewModel: showNumber fills the heading, and
 * showApps loads the adapter and swaps the progress bar for the grid.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentView

class SelectFavoriteFragmentView @Inject constructor() : BaseFragmentView<SelectFavoriteFragmentPresenter.ViewModel, SelectFavoriteFragmentPresenter>() {

    val appsAdapter = AppsAdapter()

    /**
     * Forwards a tapped app to the presenter; if no presenter is attached yet, the tap is ignored.
     */
    val itemClickedListener: (App) -> Unit = {
        presenter?.onAppClicked(it)
    }

    override fun prepare(rootView: View) {
        (rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as GridLayoutManager).spanCount = 2
        appsAdapter.itemClicked = itemClickedListener
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = appsAdapter

        // The grid stays hidden until showApps calls showReady.
        showLoading()
    }

    private fun showLoading() {
        rootView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
        rootView?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
    }

    private fun showReady() {
        rootView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        rootView?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
    }

    override fun getViewModel() = object : SelectFavoriteFragmentPresenter.ViewModel {

        override fun showNumber(number: Int) {
            rootView?.let {
                val chooseAnApp = rootView!!.context.getString(R.string.select_favorite)
                // number indexes the favoriteIndex array directly, so it must be in range (0 gives
                // the first entry); a larger value throws.
                val favoriteNumber = rootView!!.context.resources.getStringArray(R.array.favoriteIndex)[number]

                // The heading reads the select_favorite string, a space, then the indexed entry.
                val sb = StringBuilder()
                        .append(chooseAnApp)
                        .append(" ")
                        .append(favoriteNumber)

                rootView!!.findViewById<TextView>(R.id.textView)?.text = sb.toString()
            }
        }

        override fun showApps(apps: List<App>) {
            appsAdapter.apps = apps
            // notifyDataSetChanged redraws the whole grid, because the list is replaced wholesale.
            appsAdapter.notifyDataSetChanged()
            showReady()
        }
    }

    override fun getViewId() = R.layout.fragment_all_apps

}
