/*
 * Combines the injected event bus and placeholder with a slot number known only at runtime,
 * creating a new presenter on each create call.
 */
package nl.ixlerio.seniorlauncher.fragments

import javax.inject.Inject

import nl.ixlerio.core.eventing.Eventing

class SelectFavoriteFragmentPresenterFactory @Inject constructor(
    val eventing: Eventing,
    val nullAppReference: NullAppReference
) {
    fun create(number: Int) =
        SelectFavoriteFragmentPresenter(
            eventing = eventing,
            nullAppReference = nullAppReference,
            number = number
        )
}
