/*
 * Wraps a list item layout whose root is a CardView and gives typed access to its title TextView,
 * a ConstraintLayout and a logo ImageView. Both inflate overloads end in bind. bind looks each
 * child up by id in a fixed order and builds the binding only when all three are found; otherwise
 * it throws a NullPointerException naming the first missing id. The private constructor fills the
 * fields once and they never change, so a binding stays tied to the single view tree it was built
 * from.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LayoutCanteenListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView canteenFoodTitle;

  @NonNull
  public final ConstraintLayout canteenListItemTvName;

  @NonNull
  public final ImageView canteenLogo;

  private LayoutCanteenListItemBinding(@NonNull CardView rootView,
      @NonNull TextView canteenFoodTitle, @NonNull ConstraintLayout canteenListItemTvName,
      @NonNull ImageView canteenLogo) {
    this.rootView = rootView;
    this.canteenFoodTitle = canteenFoodTitle;
    this.canteenListItemTvName = canteenListItemTvName;
    this.canteenLogo = canteenLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCanteenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanteenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached. Attaching is left to the explicit addView below, so it happens only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.layout_canteen_list_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanteenListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in the order title, name container, logo. If both the title and the logo are
    // absent, only the title's id is reported, because the block exits at the first null.
    missingId: {
      id = R.id.canteen_food_title;
      TextView canteenFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (canteenFoodTitle == null) {
        break missingId;
      }

      id = R.id.canteen_list_item_tv_name;
      ConstraintLayout canteenListItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (canteenListItemTvName == null) {
        break missingId;
      }

      id = R.id.canteen_logo;
      ImageView canteenLogo = ViewBindings.findChildViewById(rootView, id);
      if (canteenLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new LayoutCanteenListItemBinding((CardView) rootView, canteenFoodTitle,
          canteenListItemTvName, canteenLogo);
    }
    // This line is reached only through a break, so id still holds the id that was not found.
    // getResourceName returns it in package:type/entry form, for example ending in
    // id/canteen_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
