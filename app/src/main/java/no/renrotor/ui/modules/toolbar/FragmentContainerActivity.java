/*
 * Base activity that shows a single subclass-supplied fragment in the container view, titles the
 * toolbar with getToolbarTitle and tints the status bar from the building styles. onCreate runs
 * the base onCreate first, so the injected fields and the action bar are ready before they are
 * used here.
 */
package no.renrotor.ui.modules.toolbar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel;
import no.renrotor.ui.base.activity.BaseViewModelActivity;
import no.renrotor.ui.base.navigator.NavigatorHelper;

abstract public class FragmentContainerActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseViewModelActivity<VB, VM> {

    @Inject
    NavigatorHelper mNavigationHelper;

    @Inject
    UserManager mUserManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the state bundle is non-null and the fragment manager restores the
        // previous fragment itself, so replacing it again would discard that restored instance and
        // its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(no.renrotor.R.id.container, getFragment()).commit();
        }
        getSupportActionBar().setTitle(getToolbarTitle());

        // buildingStylesManager is a field inherited from the base activity, so this line needs
        // the base class to be injected before onCreate runs.
        setStatusBarColor(buildingStylesManager.getColorPrimaryDark());
    }

    @Override
    protected boolean canBack() {
        return true;
    }

    protected abstract Fragment getFragment();

    protected abstract String getToolbarTitle();

}
