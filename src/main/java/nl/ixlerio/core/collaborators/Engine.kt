/*
 * Contract for components with a start and stop lifecycle, as Core composes.
 */
package nl.ixlerio.core.collaborators

interface Engine {
    fun start()
    fun stop()
}
