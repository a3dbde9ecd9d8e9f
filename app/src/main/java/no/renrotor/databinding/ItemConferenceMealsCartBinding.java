/*
 * Holds direct references to the views of one conference-meal cart row, so callers can set the
 * title, prices, count widget and delete icon without repeated lookups. A binding comes from
 * inflate, which builds the item_conference_meals_cart layout and hands its root to bind, or from
 * bind alone on a view that already exists. bind looks up each required child in a fixed order. If
 * a child is missing, it throws an exception naming the first ID it could not find. On success,
 * the private constructor stores every view in final fields that do not change afterwards.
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
import no.renrotor.ui.widgets.ItemCountConferenceMealsMenu;

public final class ItemConferenceMealsCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCountConferenceMealsMenu cartItemCount;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child. getRoot() and this field therefore return one view.
   */
  @NonNull
  public final ConstraintLayout cartItemRoot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvFoodTitle;

  @NonNull
  public final TextView tvItemTotalPrice;

  @NonNull
  public final TextView tvPricePerItem;

  private ItemConferenceMealsCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCountConferenceMealsMenu cartItemCount,
      @NonNull ConstraintLayout cartItemRoot, @NonNull ImageView ivDelete,
      @NonNull TextView tvFoodTitle, @NonNull TextView tvItemTotalPrice,
      @NonNull TextView tvPricePerItem) {
    this.rootView = rootView;
    this.cartItemCount = cartItemCount;
    this.cartItemRoot = cartItemRoot;
    this.ivDelete = ivDelete;
    this.tvFoodTitle = tvFoodTitle;
    this.tvItemTotalPrice = tvItemTotalPrice;
    this.tvPricePerItem = tvPricePerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConferenceMealsCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConferenceMealsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the row's layout params from it, while false keeps
    // the row detached. When attachToParent is true, parent must be non-null or addView below
    // throws.
    View root = inflater.inflate(R.layout.item_conference_meals_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConferenceMealsCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id still holds the ID that was not
    // found. The order is cartItemCount, ivDelete, tvFoodTitle, tvItemTotalPrice, tvPricePerItem.
    // For example, if both ivDelete and tvPricePerItem are absent, only ivDelete is reported.
    missingId: {
      id = R.id.cartItemCount;
      ItemCountConferenceMealsMenu cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout cartItemRoot = (ConstraintLayout) rootView;

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvFoodTitle;
      TextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTotalPrice;
      TextView tvItemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerItem;
      TextView tvPricePerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerItem == null) {
        break missingId;
      }

      return new ItemConferenceMealsCartBinding((ConstraintLayout) rootView, cartItemCount,
          cartItemRoot, ivDelete, tvFoodTitle, tvItemTotalPrice, tvPricePerItem);
    }
    // This is reached only through a break. It turns the numeric ID into its package:type/entry
    // resource name so the message identifies the layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
