/*
 * Shows only AboutFragment, which SingleFragmentActivity places into its contentView container.
 */
package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.AboutFragment

class AboutActivity : SingleFragmentActivity({ AboutFragment.createInstance() })
