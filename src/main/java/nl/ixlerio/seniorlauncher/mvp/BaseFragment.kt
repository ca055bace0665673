/*
 * Ties a fragment's lifecycle to a view object and a presenter, both built from the app component.
 * The view lives from onCreateView until onDestroyView. A fresh presenter is created and handed to
 * the view on each resume, and dropped on pause.
 */
package nl.ixlerio.seniorlauncher.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import nl.ixlerio.seniorlauncher.getAppComponent
import nl.ixlerio.seniorlauncher.injections.AppComponent

abstract class BaseFragment<VM, P : BaseFragmentPresenter<VM>, V : BaseFragmentView<VM, P>> : Fragment() {

    var presenter: P? = null
    var mvpView: V? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        createView(inflater.context.getAppComponent()).run {
            mvpView = this
            // Throws if the fragment has no parent container.
            return inflate(inflater, container!!, savedInstanceState)
        }

    }

    override fun onViewCreated(androidView: View, savedInstanceState: Bundle?) {
        mvpView?.androidViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpView?.deflate()
        mvpView = null
    }

    override fun onResume() {
        super.onResume()

        // A presenter is only created while a view exists, and each resume builds a new one.
        if (mvpView != null) {
            presenter = createPresenter(context!!.getAppComponent()).also { mvpView?.start(it) }
        }
    }

    override fun onPause() {
        super.onPause()

        mvpView?.stop()
        // Cleared so that the next resume starts with a new presenter.
        presenter = null
    }

    abstract fun createView(appComponent: AppComponent): V

    abstract fun createPresenter(appComponent: AppComponent): P

}
