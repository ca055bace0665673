package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.LauncherFragment

/**
 * The HOME and LAUNCHER activity: the home screen with the favourite tiles.
 */
class MainActivity : SingleFragmentActivity({ LauncherFragment.createInstance() })
