/*
 * Holds typed references to the views of the location info marker layout: a CardView, two
 * ImageViews and a name TextView inside a ConstraintLayout root. Instances come only from bind,
 * reached directly or through inflate. bind looks up the four children in a fixed order and
 * creates the binding once all are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LocationInfoMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewInfoWindow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvInfoLocationName;

  private LocationInfoMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewInfoWindow, @NonNull ImageView ivArrow,
      @NonNull ImageView ivStatusIcon, @NonNull TextView tvInfoLocationName) {
    this.rootView = rootView;
    this.cardViewInfoWindow = cardViewInfoWindow;
    this.ivArrow = ivArrow;
    this.ivStatusIcon = ivStatusIcon;
    this.tvInfoLocationName = tvInfoLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationInfoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationInfoMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the root of this layout; any attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.location_info_marker, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationInfoMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The label lets every failed check jump straight to the error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.cardViewInfoWindow;
      CardView cardViewInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfoWindow == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvInfoLocationName;
      TextView tvInfoLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLocationName == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only if the layout root is of that type.
      return new LocationInfoMarkerBinding((ConstraintLayout) rootView, cardViewInfoWindow, ivArrow,
          ivStatusIcon, tvInfoLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name; for example, when ivArrow is absent
    // it ends in id/ivArrow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
