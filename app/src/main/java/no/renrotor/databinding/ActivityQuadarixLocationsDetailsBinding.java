/*
 * Binds R.layout.activity_quadarix_locations_details: a LinearLayout root with a directions
 * button, a title, a description, an image and an included general-info section. bind resolves the
 * views in field order and wraps the included section's root in LayoutLocationGeneralInfoBinding.
 * It returns a binding only once all five are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_quadarix_locations_details.
 */
public final class ActivityQuadarixLocationsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDirections;

  /**
   * A nested binding, not a view; the general-info section's own views are reached through it.
   */
  @NonNull
  public final LayoutLocationGeneralInfoBinding layoutGeneralInfo;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView locationTitle;

  private ActivityQuadarixLocationsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDirections, @NonNull LayoutLocationGeneralInfoBinding layoutGeneralInfo,
      @NonNull TextView locationDescription, @NonNull ImageView locationImage,
      @NonNull TextView locationTitle) {
    this.rootView = rootView;
    this.btnDirections = btnDirections;
    this.layoutGeneralInfo = layoutGeneralInfo;
    this.locationDescription = locationDescription;
    this.locationImage = locationImage;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuadarixLocationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuadarixLocationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens separately with
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quadarix_locations_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuadarixLocationsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDirections;
      Button btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.layoutGeneralInfo;
      // The include's root is looked up as a plain View and then wrapped. If that nested bind
      // throws, the exception leaves this method, and the description, image and title lookups
      // that follow never run.
      View layoutGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralInfo == null) {
        break missingId;
      }
      LayoutLocationGeneralInfoBinding binding_layoutGeneralInfo = LayoutLocationGeneralInfoBinding.bind(layoutGeneralInfo);

      id = R.id.locationDescription;
      TextView locationDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      return new ActivityQuadarixLocationsDetailsBinding((LinearLayout) rootView, btnDirections,
          binding_layoutGeneralInfo, locationDescription, locationImage, locationTitle);
    }
    // For example, with btnDirections and the general-info section present but locationDescription
    // absent, id was set to R.id.locationDescription just before the failing lookup. So that name
    // appears in the message, and locationImage and locationTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
