/*
 * Shows the help screen, whose button opens the system screen for choosing the default home app so
 * this launcher can be set or reset.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import nl.ixlerio.seniorlauncher.R

class HelpFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_help, container, false)
        view.findViewById<Button>(R.id.buttonSetReset).setOnClickListener { launchLauncherSelection() }
        return view
    }

    private fun launchLauncherSelection() {
        // The home-app settings action only exists from API 21 (Lollipop), so older devices get
        // the general settings screen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            // If the fragment is detached, context is null and the click does nothing.
            context?.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
        else
            context?.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    companion object {
        fun createInstance() = HelpFragment()
    }
}
