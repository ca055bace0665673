/*
 * Shows only AllAppsFragment, which SingleFragmentActivity places into its contentView container.
 */
package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.AllAppsFragment

class AllAppsActivity : SingleFragmentActivity({ AllAppsFragment.createInstance() })
