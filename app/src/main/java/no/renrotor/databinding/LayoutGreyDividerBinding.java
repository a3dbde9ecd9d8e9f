/*
 * Binds a grey divider layout whose root is itself the divider. bind wraps the root and exposes it
 * under two names, getRoot and divider, which both return the same View. Both inflate overloads
 * end in bind.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.renrotor.R;

public final class LayoutGreyDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * divider is the root view itself, not a child found by id.
   */
  @NonNull
  public final View divider;

  private LayoutGreyDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_grey_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreyDividerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, so any View works as both root and divider, and bind cannot fail on
    // a missing id.
    View divider = rootView;

    return new LayoutGreyDividerBinding(rootView, divider);
  }
}
