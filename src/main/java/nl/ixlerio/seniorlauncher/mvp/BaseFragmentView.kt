package nl.ixlerio.seniorlauncher.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The Android side of a fragment: inflates its layout, prepares the views once they exist and hands
 * its view model to the presenter it is started with.
 */
abstract class BaseFragmentView<VM, P : BaseFragmentPresenter<VM>> {

    protected var presenter: P? = null

    var rootView: View? = null

    abstract fun getViewId(): Int

    abstract fun getViewModel(): VM

    abstract fun prepare(rootView: View)

    open fun start(presenter: P) {
        this.presenter = presenter
        presenter.start(getViewModel())
    }

    /**
     * A second call finds presenter null and does nothing.
     */
    open fun stop() {
        presenter?.stop()
        presenter = null
    }

    fun inflate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(getViewId(), container, false).also { rootView = it }

    /**
     * Does nothing before inflate or after deflate, because rootView is then null.
     */
    fun androidViewReady() {
        rootView?.let { prepare(it) }
    }

    fun deflate() {
        rootView = null
    }
}
