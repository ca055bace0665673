/*
 * Builds the about screen: it shows the formatted app version and wires two buttons. One button
 * opens a dialog listing the notices from a raw resource. The other opens the privacy URL from the
 * string resources with a view intent.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.psdev.licensesdialog.LicensesDialog
import kotlinx.android.synthetic.main.fragment_about.view.*
import nl.ixlerio.seniorlauncher.R

class AboutFragment : Fragment() {


    companion object {
        fun createInstance() = AboutFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_about, container, false)

        view.textViewVersion.text = getVersion(view.context)

        view.buttonLicenses.setOnClickListener {
            LicensesDialog.Builder(it.context)
                    .setNotices(R.raw.notices)
                    .build()
                    .show()
        }
        view.buttonPrivacy.setOnClickListener {
            val url = view.context.getString(R.string.privacyUrl)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            view.context.startActivity(i)
        }


        return view
    }

    /**
     * Reads this package's versionName and inserts it into the version_info string. If the package
     * manager cannot find the package, it returns the plain text 1.0 without that formatting.
     */
    private fun getVersion(context: Context): String {
        return try {
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            String.format(context.resources.getString(R.string.version_info), info.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            "1.0"
        }

    }

}
