package nl.ixlerio.core.eventing

/**
 * Base class of every event that goes over Eventing; a subscriber to Event receives them all.
 */
abstract class Event
