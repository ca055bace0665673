/*
 * Event with no fields; its empty primary constructor adds no state.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class FavoritesRequest() : Event()
