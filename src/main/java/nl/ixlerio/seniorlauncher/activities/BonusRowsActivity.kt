/*
 * Shows only BonusRowsFragment, the same fragment that GoProActivity also hosts.
 */
package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.BonusRowsFragment

class BonusRowsActivity : SingleFragmentActivity({ BonusRowsFragment.createInstance() })
