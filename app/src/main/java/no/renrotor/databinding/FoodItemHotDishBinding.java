/*
 * Binds one food item view from food_item_hot_dish: a title, an allergens heading and a Flexbox
 * container for allergens. The inflate overloads build the tree and call bind, which finds the
 * three children by id and builds the object, throwing with the resource name of the first one
 * missing. The root appears twice, as rootView and as canteenListItemTvName, both holding the same
 * ConstraintLayout.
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

import com.google.android.flexbox.FlexboxLayout;

import no.renrotor.R;

/**
 * A view binding class for the 'food_item_hot_dish' layout file.
 */
public final class FoodItemHotDishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout canteenListItemTvName;

  @NonNull
  public final FlexboxLayout foodAllergensList;

  @NonNull
  public final TextView foodAllergensTitle;

  @NonNull
  public final TextView foodTitle;

  private FoodItemHotDishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout canteenListItemTvName, @NonNull FlexboxLayout foodAllergensList,
      @NonNull TextView foodAllergensTitle, @NonNull TextView foodTitle) {
    this.rootView = rootView;
    this.canteenListItemTvName = canteenListItemTvName;
    this.foodAllergensList = foodAllergensList;
    this.foodAllergensTitle = foodAllergensTitle;
    this.foodTitle = foodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodItemHotDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemHotDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is returned and bound;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.food_item_hot_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemHotDishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, and no id has been set yet, so a root of
      // another type throws ClassCastException here before any child is checked.
      ConstraintLayout canteenListItemTvName = (ConstraintLayout) rootView;

      // The allergens container must be a FlexboxLayout; the lookup's result is assigned to that
      // type, so a view of another type under this id fails with ClassCastException rather than
      // the missing-view message.
      id = R.id.food_allergens_list;
      FlexboxLayout foodAllergensList = ViewBindings.findChildViewById(rootView, id);
      if (foodAllergensList == null) {
        break missingId;
      }

      id = R.id.food_allergens_title;
      TextView foodAllergensTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodAllergensTitle == null) {
        break missingId;
      }

      id = R.id.food_title;
      TextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so the first two arguments refer to one view.
      return new FoodItemHotDishBinding((ConstraintLayout) rootView, canteenListItemTvName,
          foodAllergensList, foodAllergensTitle, foodTitle);
    }
    // Reached only when a break left the block, with id set to the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
