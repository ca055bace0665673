/*
 * Shows only MenuFragment, the screen that the home screen's code dialog opens.
 */
package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.MenuFragment

class MenuActivity : SingleFragmentActivity({ MenuFragment.createInstance() })
