package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.BonusRowsFragment

/**
 * Shows BonusRowsFragment, whose lite part is the offer of the pro version.
 */
class GoProActivity : SingleFragmentActivity({ BonusRowsFragment.createInstance() })
