/*
 * Binds one row of the canteen preorder list: a ConstraintLayout root holding a Button, a
 * FlexboxLayout, a ConstraintLayout Group, a RadioButton and three TextViews. The inflate
 * overloads create the view tree and hand it to bind. bind resolves all seven children by ID in
 * declaration order and builds the holder only when every one is present. Otherwise it throws a
 * NullPointerException with the resource name of the first missing ID.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import no.renrotor.R;

public final class ItemCanteenPreorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeselect;

  @NonNull
  public final FlexboxLayout fbFoodAllergensList;

  @NonNull
  public final Group groupMenuItems;

  @NonNull
  public final RadioButton rbPreorderCanteen;

  @NonNull
  public final TextView tvCanteenTitle;

  @NonNull
  public final TextView tvFoodAllergensTitle;

  @NonNull
  public final TextView tvFoodTitle;

  private ItemCanteenPreorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeselect, @NonNull FlexboxLayout fbFoodAllergensList,
      @NonNull Group groupMenuItems, @NonNull RadioButton rbPreorderCanteen,
      @NonNull TextView tvCanteenTitle, @NonNull TextView tvFoodAllergensTitle,
      @NonNull TextView tvFoodTitle) {
    this.rootView = rootView;
    this.btnDeselect = btnDeselect;
    this.fbFoodAllergensList = fbFoodAllergensList;
    this.groupMenuItems = groupMenuItems;
    this.rbPreorderCanteen = rbPreorderCanteen;
    this.tvCanteenTitle = tvCanteenTitle;
    this.tvFoodAllergensTitle = tvFoodAllergensTitle;
    this.tvFoodTitle = tvFoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanteenPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanteenPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the row. When attachToParent is true, the
    // explicit addView below attaches it once. A null parent in that case throws.
    View root = inflater.inflate(R.layout.item_canteen_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanteenPreorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in order, from btnDeselect to tvFoodTitle. The first null stops the rest,
    // so only one missing view is reported per failure even if several are absent.
    missingId: {
      id = R.id.btnDeselect;
      Button btnDeselect = ViewBindings.findChildViewById(rootView, id);
      if (btnDeselect == null) {
        break missingId;
      }

      id = R.id.fbFoodAllergensList;
      // The FlexboxLayout comes from the flexbox library and is looked up like any framework view.
      // Its class must match the view declared under this ID, or the generic lookup fails with a
      // cast error.
      FlexboxLayout fbFoodAllergensList = ViewBindings.findChildViewById(rootView, id);
      if (fbFoodAllergensList == null) {
        break missingId;
      }

      id = R.id.groupMenuItems;
      // Group is a ConstraintLayout helper that controls the visibility of the views it
      // references, not a visible widget. It is still required: without this ID, bind throws even
      // though nothing would be drawn for it.
      Group groupMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (groupMenuItems == null) {
        break missingId;
      }

      id = R.id.rbPreorderCanteen;
      RadioButton rbPreorderCanteen = ViewBindings.findChildViewById(rootView, id);
      if (rbPreorderCanteen == null) {
        break missingId;
      }

      id = R.id.tvCanteenTitle;
      TextView tvCanteenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanteenTitle == null) {
        break missingId;
      }

      id = R.id.tvFoodAllergensTitle;
      TextView tvFoodAllergensTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodAllergensTitle == null) {
        break missingId;
      }

      id = R.id.tvFoodTitle;
      TextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The Group found above only works inside a
      // ConstraintLayout parent.
      return new ItemCanteenPreorderBinding((ConstraintLayout) rootView, btnDeselect,
          fbFoodAllergensList, groupMenuItems, rbPreorderCanteen, tvCanteenTitle,
          tvFoodAllergensTitle, tvFoodTitle);
    }
    // id holds the last ID tried. If the layout lacked rbPreorderCanteen, the message carries that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
