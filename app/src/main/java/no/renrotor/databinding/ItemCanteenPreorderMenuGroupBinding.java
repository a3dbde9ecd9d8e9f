/*
 * Binds a menu group row: a ConstraintLayout root holding an arrow ImageView and three TextViews
 * for date, description and status. The inflate overloads create the view tree and end in bind.
 * bind looks up all four children by ID and throws a NullPointerException naming the first one
 * that is absent.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ItemCanteenPreorderMenuGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPreorderDate;

  @NonNull
  public final TextView tvPreorderDescription;

  @NonNull
  public final TextView tvPreorderStatus;

  private ItemCanteenPreorderMenuGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvPreorderDate,
      @NonNull TextView tvPreorderDescription, @NonNull TextView tvPreorderStatus) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvPreorderDate = tvPreorderDate;
    this.tvPreorderDescription = tvPreorderDescription;
    this.tvPreorderStatus = tvPreorderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanteenPreorderMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanteenPreorderMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the row is attached explicitly by the
    // addView below, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_canteen_preorder_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanteenPreorderMenuGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups search only under this row's root, so these IDs do not clash with views that use the
    // same names in other layouts. The order is ivArrow, tvPreorderDate, tvPreorderDescription,
    // then tvPreorderStatus.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvPreorderDate;
      TextView tvPreorderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderDate == null) {
        break missingId;
      }

      id = R.id.tvPreorderDescription;
      TextView tvPreorderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderDescription == null) {
        break missingId;
      }

      id = R.id.tvPreorderStatus;
      TextView tvPreorderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderStatus == null) {
        break missingId;
      }

      // All four children are non-null here. The root cast still requires a ConstraintLayout.
      return new ItemCanteenPreorderMenuGroupBinding((ConstraintLayout) rootView, ivArrow,
          tvPreorderDate, tvPreorderDescription, tvPreorderStatus);
    }
    // For example, a layout without a status view fails with the resource name of
    // R.id.tvPreorderStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
