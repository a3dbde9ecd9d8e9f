/*
 * Holds typed references to the views of the layout_menu_child layout, so callers do not need
 * repeated findViewById calls. A caller either inflates the layout through one of the inflate
 * overloads or passes an existing root to bind. Both paths end in bind, which looks up each child
 * once and fails fast on the first one that is absent. On success it builds a holder whose final
 * fields keep the same views for the binding's lifetime.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.ItemCountConferenceMealsMenu;

public final class LayoutMenuChildBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. menuChildRoot points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuChildRoot;

  @NonNull
  public final ItemCountConferenceMealsMenu menuItemCount;

  @NonNull
  public final TextView tvAllergens;

  @NonNull
  public final TextView tvFoodDescription;

  @NonNull
  public final TextView tvFoodPrice;

  @NonNull
  public final TextView tvFoodTitle;

  private LayoutMenuChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuChildRoot, @NonNull ItemCountConferenceMealsMenu menuItemCount,
      @NonNull TextView tvAllergens, @NonNull TextView tvFoodDescription,
      @NonNull TextView tvFoodPrice, @NonNull TextView tvFoodTitle) {
    this.rootView = rootView;
    this.menuChildRoot = menuChildRoot;
    this.menuItemCount = menuItemCount;
    this.tvAllergens = tvAllergens;
    this.tvFoodDescription = tvFoodDescription;
    this.tvFoodPrice = tvFoodPrice;
    this.tvFoodTitle = tvFoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so the returned root is the layout's own
    // view and not the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_menu_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root doubles as menuChildRoot, so it is cast rather than searched for. A root of any
      // other type throws ClassCastException here, before any lookup runs.
      ConstraintLayout menuChildRoot = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, and the first null breaks out. If tvAllergens and
      // tvFoodTitle are both absent, the message names only tvAllergens.
      id = R.id.menuItemCount;
      ItemCountConferenceMealsMenu menuItemCount = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCount == null) {
        break missingId;
      }

      id = R.id.tvAllergens;
      TextView tvAllergens = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergens == null) {
        break missingId;
      }

      id = R.id.tvFoodDescription;
      TextView tvFoodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDescription == null) {
        break missingId;
      }

      id = R.id.tvFoodPrice;
      TextView tvFoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodPrice == null) {
        break missingId;
      }

      id = R.id.tvFoodTitle;
      TextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      return new LayoutMenuChildBinding((ConstraintLayout) rootView, menuChildRoot, menuItemCount,
          tvAllergens, tvFoodDescription, tvFoodPrice, tvFoodTitle);
    }
    // id still holds the value of the lookup that failed, so the message names just that view, for
    // example a resource name ending in id/tvFoodPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
