/*
 * Binds R.layout.activity_quada_rix, a CoordinatorLayout root holding two included layouts: a
 * bottom sheet and a navigation snack bar. bind finds each include's root view by id and passes it
 * to the matching nested binding's bind. Callers reach those inner views through bottomSheet and
 * navigationSnackBar rather than through this class.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_quada_rix.
 */
public final class ActivityQuadaRixBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentBottomSheetMapBinding bottomSheet;

  @NonNull
  public final LayoutNavigationSnackBarBinding navigationSnackBar;

  private ActivityQuadaRixBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentBottomSheetMapBinding bottomSheet,
      @NonNull LayoutNavigationSnackBarBinding navigationSnackBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.navigationSnackBar = navigationSnackBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuadaRixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuadaRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quada_rix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuadaRixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheet;
      // The include's root is found as a plain View and handed to
      // FragmentBottomSheetMapBinding.bind. An exception from that call leaves at once, before
      // navigationSnackBar is searched.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      FragmentBottomSheetMapBinding binding_bottomSheet = FragmentBottomSheetMapBinding.bind(bottomSheet);

      id = R.id.navigationSnackBar;
      View navigationSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationSnackBar == null) {
        break missingId;
      }
      LayoutNavigationSnackBarBinding binding_navigationSnackBar = LayoutNavigationSnackBarBinding.bind(navigationSnackBar);

      // The cast requires the inflated layout's root to be a CoordinatorLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityQuadaRixBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          binding_navigationSnackBar);
    }
    // If the bottom sheet view exists but navigationSnackBar does not, id is
    // R.id.navigationSnackBar here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
