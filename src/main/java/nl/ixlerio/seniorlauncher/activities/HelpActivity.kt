/*
 * Shows only HelpFragment, which SingleFragmentActivity places into its contentView container.
 */
package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.HelpFragment

class HelpActivity : SingleFragmentActivity({ HelpFragment.createInstance() })
