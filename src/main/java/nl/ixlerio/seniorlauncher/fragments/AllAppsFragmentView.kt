/*
 * Shows the app grid. prepare sets two columns, connects the adapter and its clicks, and shows a
 * spinner. When the presenter delivers apps through the view model, the adapter's list is replaced
 * and redrawn, and the spinner gives way to the grid. Taps go back to the presenter's
 * onAppClicked.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_all_apps.view.*
import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentView

class AllAppsFragmentView @Inject constructor() : BaseFragmentView<AllAppsFragmentPresenter.ViewModel, AllAppsFragmentPresenter>() {

    override fun getViewId(): Int = R.layout.fragment_all_apps


    val allAppsAdapter = AppsAdapter()

    override fun getViewModel() = object : AllAppsFragmentPresenter.ViewModel {
        override fun showApps(apps: List<App>) {
            allAppsAdapter.apps = apps
            allAppsAdapter.notifyDataSetChanged()
            showReady()
        }
    }

    override fun prepare(rootView: View) {
        val recyclerView = rootView.recyclerView
        // The layout must give this RecyclerView a GridLayoutManager, or the cast throws.
        val manager = recyclerView.layoutManager as GridLayoutManager
        manager.spanCount = 2
        allAppsAdapter.itemClicked = itemClickedListener
        rootView.recyclerView.adapter = allAppsAdapter

        showLoading()
    }

    val itemClickedListener: (App) -> Unit = {
        presenter?.onAppClicked(it)
    }

    private fun showLoading() {
        rootView?.recyclerView?.visibility = View.GONE
        rootView?.progress?.visibility = View.VISIBLE
    }

    private fun showReady() {
        rootView?.recyclerView?.visibility = View.VISIBLE
        rootView?.progress?.visibility = View.GONE
    }
}
