/*
 * Binds the navigation snack bar layout: two ImageViews, ivPrevLeg and ivNextLeg, and the
 * tvNavigationStop TextView under a LinearLayout root. bind looks them up in the order ivNextLeg,
 * ivPrevLeg, tvNavigationStop. The first that is absent ends the search with a
 * NullPointerException naming its ID. On success the root is cast to LinearLayout and all three
 * views are stored in final fields.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.layout_navigation_snack_bar.
 */
public final class LayoutNavigationSnackBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNextLeg;

  @NonNull
  public final ImageView ivPrevLeg;

  @NonNull
  public final TextView tvNavigationStop;

  /**
   * Called only from bind, after each of the three views has been found.
   */
  private LayoutNavigationSnackBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNextLeg, @NonNull ImageView ivPrevLeg,
      @NonNull TextView tvNavigationStop) {
    this.rootView = rootView;
    this.ivNextLeg = ivNextLeg;
    this.ivPrevLeg = ivPrevLeg;
    this.tvNavigationStop = tvNavigationStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets this layout's root; addView below attaches it only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationSnackBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID an error names: if all three views were missing, the message
      // would name ivNextLeg.
      id = R.id.ivNextLeg;
      ImageView ivNextLeg = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLeg == null) {
        break missingId;
      }

      id = R.id.ivPrevLeg;
      ImageView ivPrevLeg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevLeg == null) {
        break missingId;
      }

      id = R.id.tvNavigationStop;
      TextView tvNavigationStop = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationStop == null) {
        break missingId;
      }

      return new LayoutNavigationSnackBarBinding((LinearLayout) rootView, ivNextLeg, ivPrevLeg,
          tvNavigationStop);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
