/*
 * Pairs injected dependencies with the slot number, which is only known when the fragment creates
 * its presenter.
 */
package nl.ixlerio.seniorlauncher.fragments.rename

import javax.inject.Inject

import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.seniorlauncher.fragments.NullAppReference

class RenameFavoriteFragmentPresenterFactory @Inject constructor(val eventing: Eventing,
                                                                 val nullAppReference: NullAppReference) {

    fun create(number: Int) = RenameFavoriteFragmentPresenter(eventing, nullAppReference, number)

}
