/*
 * Holds a view model only between start and stop; onStart runs after it is set, and onStop runs
 * before it is cleared.
 */
package nl.ixlerio.seniorlauncher.mvp

abstract class BaseFragmentPresenter<VM> {

    protected var viewModel: VM? = null

    fun start(viewModel: VM) {
        this.viewModel = viewModel
        onStart()
    }

    fun stop() {
        onStop()
        viewModel = null
    }

    protected abstract fun onStart()
    protected abstract fun onStop()

}
