/*
 * Binds a layout whose root is the app's own CircleMenuView, so the root is also the only bound
 * view. circleMenuItem and getRoot return the same instance. No lookup by ID takes place.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.renrotor.R;
import no.renrotor.ui.widgets.circleMenu.CircleMenuView;

public final class ItemCircleMenuBinding implements ViewBinding {
  @NonNull
  private final CircleMenuView rootView;

  @NonNull
  public final CircleMenuView circleMenuItem;

  private ItemCircleMenuBinding(@NonNull CircleMenuView rootView,
      @NonNull CircleMenuView circleMenuItem) {
    this.rootView = rootView;
    this.circleMenuItem = circleMenuItem;
  }

  @Override
  @NonNull
  public CircleMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMenuBinding bind(@NonNull View rootView) {
    // Explicit null guard, since no child lookup exists that would fail first. Its message is
    // simply "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the inflated root is not a CircleMenuView.
    CircleMenuView circleMenuItem = (CircleMenuView) rootView;

    return new ItemCircleMenuBinding((CircleMenuView) rootView, circleMenuItem);
  }
}
