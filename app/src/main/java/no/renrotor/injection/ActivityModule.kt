/*
 * Dagger bindings for activity scope: the Navigator is an ActivityNavigator over the injected
 * FragmentActivity, and the NavigatorHelper wraps whichever Navigator the graph supplies.
 */
package no.renrotor.injection

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import no.renrotor.navigation.ActivityNavigator
import no.renrotor.navigation.Navigator
import no.renrotor.ui.base.navigator.NavigatorHelper

/**
 * Related specifically to Activities
 */
@Module
internal object ActivityModule {

    @Provides
    fun provideNavigator(activity: FragmentActivity): Navigator {
        return ActivityNavigator(activity)
    }

    @Provides
    fun provideNavigatorHelper(navigator: Navigator): NavigatorHelper {
        return NavigatorHelper(navigator)
    }

}
