package nl.ixlerio.seniorlauncher.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import nl.ixlerio.seniorlauncher.R

/**
 * Puts the fragment that createFragment makes into activity_main's contentView, as
 * SelectFavoriteActivity does with its own.
 */
abstract class SingleFragmentActivity(private val createFragment: () -> Fragment) : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val transaction = supportFragmentManager.beginTransaction()
        // This also runs when savedInstanceState is set, so a restored fragment is replaced by a
        // new one.
        transaction.replace(R.id.contentView, createFragment())
        transaction.commit()
    }
}
