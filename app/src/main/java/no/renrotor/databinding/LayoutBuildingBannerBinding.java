/*
 * Binds the building banner. inflate builds layout_building_banner, and bind finds the logo image.
 * The ConstraintLayout root doubles as containerProgressBarLayout.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LayoutBuildingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; there is no separate container view to look up.
   */
  @NonNull
  public final ConstraintLayout containerProgressBarLayout;

  @NonNull
  public final ImageView ivBuildingLogo;

  private LayoutBuildingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProgressBarLayout, @NonNull ImageView ivBuildingLogo) {
    this.rootView = rootView;
    this.containerProgressBarLayout = containerProgressBarLayout;
    this.ivBuildingLogo = ivBuildingLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuildingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuildingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params, and attachment is done by hand afterwards. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_building_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuildingBannerBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource.
    int id;
    missingId: {
      // This cast runs before id is set, which causes no problem for the later throw because the
      // only break follows the ivBuildingLogo assignment. A root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout containerProgressBarLayout = (ConstraintLayout) rootView;

      id = R.id.ivBuildingLogo;
      // This is the only lookup, so a missing-view error always names ivBuildingLogo.
      ImageView ivBuildingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildingLogo == null) {
        break missingId;
      }

      return new LayoutBuildingBannerBinding((ConstraintLayout) rootView,
          containerProgressBarLayout, ivBuildingLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
