/*
 * Opens SelectFavoriteFragment for the number carried in the launching intent. createExtra packs
 * that number into an extra, and getNumber unpacks it.
 */
package nl.ixlerio.seniorlauncher.activities

import android.content.Intent
import android.os.Bundle
import kotlin.Pair
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragment

class SelectFavoriteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val number = getNumber(intent)

        val transaction = supportFragmentManager.beginTransaction()
        val fragment = SelectFavoriteFragment.createInstance(number)
        transaction.replace(R.id.contentView, fragment)
        transaction.commit()
    }

    companion object {

        val BUNDLE_KEY = "BUNDLE_KEY"
        val NUMBER_KEY = "NUMBER_KEY"

        /**
         * The returned pair is a key and a nested Bundle, meant to be added as one extra so that
         * getNumber finds it under BUNDLE_KEY.
         */
        fun createExtra(number: Int): Pair<String, Bundle> {
            val bundle = Bundle()
            bundle.putInt(NUMBER_KEY, number)
            return Pair(BUNDLE_KEY, bundle)
        }

        fun getNumber(intent: Intent): Int {
            // Missing extras or a missing nested bundle give -1, while a bundle lacking NUMBER_KEY
            // gives 0 from getInt.
            intent.extras?.getBundle(BUNDLE_KEY)?.getInt(NUMBER_KEY)?.let {
                return it
            }
            return -1
        }
    }
}
