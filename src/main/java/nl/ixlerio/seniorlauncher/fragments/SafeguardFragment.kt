/*
 * Fragment with no presenter or state that inflates the fragment_about layout; attachToRoot is
 * false because the fragment manager adds the returned view to the container itself.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import nl.ixlerio.seniorlauncher.R

class SafeguardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_about, container, false)

    companion object{
        fun createInstance() = SafeguardFragment()
    }
}
