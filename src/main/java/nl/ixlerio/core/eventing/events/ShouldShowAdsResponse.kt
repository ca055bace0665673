/*
 * Event carrying a single boolean, shouldShowAds.
 */
package nl.ixlerio.core.eventing.events

import nl.ixlerio.core.eventing.Event

class ShouldShowAdsResponse(val shouldShowAds: Boolean) : Event()
