/*
 * Hosts RenameFavoriteFragment for one favorite number, which callers pass in an intent extra
 * built by createExtra and which onCreate reads back with getNumber.
 */
package nl.ixlerio.seniorlauncher.activities

import android.content.Intent
import android.os.Bundle
import kotlin.Pair
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.fragments.rename.RenameFavoriteFragment

class RenameFavoriteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val number = getNumber(intent)

        val transaction = supportFragmentManager.beginTransaction()
        val fragment = RenameFavoriteFragment.createInstance(number)
        // Using replace, not add, means a re-created activity swaps out the restored fragment
        // instead of stacking a second one on top.
        transaction.replace(R.id.contentView, fragment)
        transaction.commit()
    }

    companion object {

        val BUNDLE_KEY = "BUNDLE_KEY"
        val NUMBER_KEY = "NUMBER_KEY"

        fun createExtra(number: Int): Pair<String, Bundle> {
            val bundle = Bundle()
            bundle.putInt(NUMBER_KEY, number)
            return Pair(BUNDLE_KEY, bundle)
        }

        fun getNumber(intent: Intent): Int {
            // Returns -1 when the extras or the nested bundle is missing; if the bundle exists
            // without NUMBER_KEY, getInt yields 0.
            intent.extras?.getBundle(BUNDLE_KEY)?.getInt(NUMBER_KEY)?.let {
                return it
            }
            return -1
        }
    }
}
