/*
 * Wraps a layout whose root is itself a DashboardCircleMenuView, returned both by getRoot and as
 * circleMenuItem. bind does no child lookups. It checks rootView for null and casts it, which
 * fails with ClassCastException when the root is some other type.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.renrotor.R;
import no.renrotor.ui.widgets.circleMenu.dashboard.DashboardCircleMenuView;

/**
 * Binding for R.layout.dashboard_item_circle_menu.
 */
public final class DashboardItemCircleMenuBinding implements ViewBinding {
  @NonNull
  private final DashboardCircleMenuView rootView;

  @NonNull
  public final DashboardCircleMenuView circleMenuItem;

  private DashboardItemCircleMenuBinding(@NonNull DashboardCircleMenuView rootView,
      @NonNull DashboardCircleMenuView circleMenuItem) {
    this.rootView = rootView;
    this.circleMenuItem = circleMenuItem;
  }

  @Override
  @NonNull
  public DashboardCircleMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemCircleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemCircleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_item_circle_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemCircleMenuBinding bind(@NonNull View rootView) {
    // Needed because nothing else dereferences rootView before the casts, and casting null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, taken by cast because findChildViewById would not search the root
    // itself.
    DashboardCircleMenuView circleMenuItem = (DashboardCircleMenuView) rootView;
    return new DashboardItemCircleMenuBinding((DashboardCircleMenuView) rootView, circleMenuItem);
  }
}
