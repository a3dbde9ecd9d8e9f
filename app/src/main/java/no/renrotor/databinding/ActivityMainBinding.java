/*
 * Binds R.layout.activity_main, whose root is a DrawerLayout holding a navigation view, a bottom
 * navigation bar, two FrameLayout containers, a login status view, a separator and an included
 * banner. bind looks up the direct views by id and wraps the banner's root in its own
 * LayoutBuildingBannerBinding, so the banner's inner views are reached through that nested object.
 * The drawer field is not looked up: it is the root itself, so drawer and getRoot() return the
 * same object.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import no.renrotor.R;
import no.renrotor.ui.widgets.LoginStatusView;

/**
 * Binding for R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LayoutBuildingBannerBinding bannerContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final LoginStatusView loginStatusView;

  @NonNull
  public final NavigationView navView;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutBuildingBannerBinding bannerContainer,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawer, @NonNull FrameLayout loginContainer,
      @NonNull LoginStatusView loginStatusView, @NonNull NavigationView navView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.drawer = drawer;
    this.loginContainer = loginContainer;
    this.loginStatusView = loginStatusView;
    this.navView = navView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; with attachToParent true and a null parent, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      // The include's root is found as a plain View and passed to
      // LayoutBuildingBannerBinding.bind. Any exception from that nested bind leaves at once,
      // before bottomNavigation and the later ids are checked.
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      LayoutBuildingBannerBinding binding_bannerContainer = LayoutBuildingBannerBinding.bind(bannerContainer);

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      FrameLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.loginStatusView;
      LoginStatusView loginStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loginStatusView == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // findChildViewById skips the view it starts from, so the drawer, being the root, is taken
      // by a cast rather than by a lookup.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // The root is cast twice to the same DrawerLayout, so rootView and drawer are one object; a
      // root of any other type fails with a ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_bannerContainer,
          bottomNavigation, container, drawer, loginContainer, loginStatusView, navView, separator);
    }
    // On failure, id holds the first absent id in lookup order, for example R.id.navView when
    // every earlier view exists, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
