/*
 * Event with no fields and no overridden members.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class ShouldShowAdsRequest() : Event()
