/*
 * Adapts a Kotlin function that takes the clicked view into a View.OnClickListener.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.view.View

internal class FunctionOnClickListener(private val function: (View) -> Unit) : View.OnClickListener {

  override fun onClick(v: View) {
    function.invoke(v)
  }
}
