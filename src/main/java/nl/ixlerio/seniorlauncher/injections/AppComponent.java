/*
 * Declares the Dagger component built from AndroidModule and AppModule, whose methods are the
 * entry points through which the app obtains fragment views, presenters, presenter factories for
 * the favorite screens, Eventing, Defaults and Core. Neither module has a no-argument constructor,
 * so both instances must be supplied when the component is built, fixing the Context, Handler and
 * Eventing it hands out.
 */
package nl.ixlerio.seniorlauncher.injections;

import dagger.Component;

import javax.inject.Singleton;

import nl.ixlerio.core.Core;
import nl.ixlerio.core.eventing.Eventing;
import nl.ixlerio.seniorlauncher.Defaults;
import nl.ixlerio.seniorlauncher.fragments.AllAppsFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.AllAppsFragmentView;
import nl.ixlerio.seniorlauncher.fragments.LauncherFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.LauncherFragmentView;
import nl.ixlerio.seniorlauncher.fragments.MenuFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.MenuFragmentView;
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragmentPresenterFactory;
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragmentView;
import nl.ixlerio.seniorlauncher.fragments.rename.RenameFavoriteFragmentPresenterFactory;
import nl.ixlerio.seniorlauncher.fragments.rename.RenameFavoriteFragmentView;

@Singleton
@Component(modules = {AndroidModule.class, AppModule.class})
public interface AppComponent {
    AllAppsFragmentPresenter getAllAppsFragmentPresenter();

    AllAppsFragmentView getAllAppsFragmentView();

    MenuFragmentView getMenuFragmentView();

    MenuFragmentPresenter getMenuFragmentPresenter();

    LauncherFragmentPresenter getLauncherFragmentPresenter();

    LauncherFragmentView getLauncherFragmentView();

    SelectFavoriteFragmentView getSelectFavoriteFragmentView();

    SelectFavoriteFragmentPresenterFactory getSelectFavoriteFragmentPresenterFactory();

    RenameFavoriteFragmentView getRenameFavoriteFragmentView();

    RenameFavoriteFragmentPresenterFactory getRenameFavoriteFragmentPresenterFactory();

    // Returns the same Eventing object AppModule was constructed with, the one presenters created
    // through the component receive as well.
    Eventing getEventing();

    Defaults getDefaults();

    Core getCore();
}
