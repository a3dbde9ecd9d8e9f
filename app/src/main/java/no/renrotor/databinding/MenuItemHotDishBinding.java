/*
 * Gives typed access to the hot dish menu item layout, whose CardView root contains a day label, a
 * container for food items and an image button. bind resolves three children by id and reuses the
 * root itself as menuItem, so getRoot() and menuItem are the same object. inflate creates the tree
 * and delegates to bind. A missing child ends in a NullPointerException naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class MenuItemHotDishBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView canteenDayOfWeek;

  @NonNull
  public final LinearLayout foodItemsContainer;

  /**
   * Refers to the root CardView itself, not to a nested card.
   */
  @NonNull
  public final CardView menuItem;

  @NonNull
  public final ImageView openCanteenButton;

  private MenuItemHotDishBinding(@NonNull CardView rootView, @NonNull TextView canteenDayOfWeek,
      @NonNull LinearLayout foodItemsContainer, @NonNull CardView menuItem,
      @NonNull ImageView openCanteenButton) {
    this.rootView = rootView;
    this.canteenDayOfWeek = canteenDayOfWeek;
    this.foodItemsContainer = foodItemsContainer;
    this.menuItem = menuItem;
    this.openCanteenButton = openCanteenButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemHotDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemHotDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so root is this layout's CardView; addView below
    // attaches it when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_hot_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemHotDishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id set to the missing view's id; menuItem can never cause a
    // break because it is not looked up.
    missingId: {
      id = R.id.canteen_day_of_week;
      TextView canteenDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (canteenDayOfWeek == null) {
        break missingId;
      }

      id = R.id.food_items_container;
      LinearLayout foodItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (foodItemsContainer == null) {
        break missingId;
      }

      // menuItem is taken by casting the root rather than by searching among the children, so it
      // needs no null check.
      CardView menuItem = (CardView) rootView;

      id = R.id.openCanteenButton;
      ImageView openCanteenButton = ViewBindings.findChildViewById(rootView, id);
      if (openCanteenButton == null) {
        break missingId;
      }

      // The root argument and menuItem are the same cast of rootView.
      return new MenuItemHotDishBinding((CardView) rootView, canteenDayOfWeek, foodItemsContainer,
          menuItem, openCanteenButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
