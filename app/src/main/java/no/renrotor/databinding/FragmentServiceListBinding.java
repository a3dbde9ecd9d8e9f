/*
 * Binds the fragment_service_list layout: a RelativeLayout root and a KioskCartButton found inside
 * it. The root is also exposed as rlMainContainer, so that field and getRoot return the same
 * object. bind performs one lookup, so its error path can only ever report the cart button's ID.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.KioskCartButton;

public final class FragmentServiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KioskCartButton kioskCartButton;

  /**
   * Same instance as rootView; the layout's root carries this ID rather than a separate child.
   */
  @NonNull
  public final RelativeLayout rlMainContainer;

  private FragmentServiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull KioskCartButton kioskCartButton, @NonNull RelativeLayout rlMainContainer) {
    this.rootView = rootView;
    this.kioskCartButton = kioskCartButton;
    this.rlMainContainer = rlMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kioskCartButton;
      // Resolved via ViewBindings.findChildViewById, so a null result sends control to the error
      // path below.
      KioskCartButton kioskCartButton = ViewBindings.findChildViewById(rootView, id);
      if (kioskCartButton == null) {
        break missingId;
      }

      // No lookup is needed because the root is this container; a root of another type throws
      // ClassCastException here.
      RelativeLayout rlMainContainer = (RelativeLayout) rootView;

      return new FragmentServiceListBinding((RelativeLayout) rootView, kioskCartButton,
          rlMainContainer);
    }
    // Only reached when the cart button lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
