/*
 * Gives typed access to the views of the conference-meals menu layout, whose root is a
 * LinearLayout. Both inflate overloads turn the layout resource into views and pass the root to
 * bind. bind looks up seven required children by id in field order, wraps the included toolbar in
 * a ToolbarBinding, and builds the instance through the private constructor. An absent id makes
 * bind throw a NullPointerException naming it, so no partly bound instance can exist.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ActivityConferenceMealsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnToCart;

  /**
   * A nested binding rather than a view, built by handing the child found under this id to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding confMealsMenuToolbar;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View expressMessageSeparator;

  @NonNull
  public final RecyclerView foodRecycler;

  @NonNull
  public final TextView tvExpressMessage;

  @NonNull
  public final TextView tvExpressMessageTitle;

  @NonNull
  public final TextView txtPrice;

  private ActivityConferenceMealsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Button btnToCart,
      @NonNull ToolbarBinding confMealsMenuToolbar, @NonNull View expressMessageSeparator,
      @NonNull RecyclerView foodRecycler, @NonNull TextView tvExpressMessage,
      @NonNull TextView tvExpressMessageTitle, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnToCart = btnToCart;
    this.confMealsMenuToolbar = confMealsMenuToolbar;
    this.expressMessageSeparator = expressMessageSeparator;
    this.foodRecycler = foodRecycler;
    this.tvExpressMessage = tvExpressMessage;
    this.tvExpressMessageTitle = tvExpressMessageTitle;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConferenceMealsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenceMealsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate the root's layout params; attaching is done by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_conference_meals_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConferenceMealsMenuBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnToCart;
      Button btnToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnToCart == null) {
        break missingId;
      }

      id = R.id.confMealsMenuToolbar;
      View confMealsMenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confMealsMenuToolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so ToolbarBinding.bind always receives a view that
      // was found.
      ToolbarBinding binding_confMealsMenuToolbar = ToolbarBinding.bind(confMealsMenuToolbar);

      id = R.id.expressMessageSeparator;
      View expressMessageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (expressMessageSeparator == null) {
        break missingId;
      }

      id = R.id.foodRecycler;
      RecyclerView foodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (foodRecycler == null) {
        break missingId;
      }

      id = R.id.tvExpressMessage;
      TextView tvExpressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressMessage == null) {
        break missingId;
      }

      id = R.id.tvExpressMessageTitle;
      TextView tvExpressMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressMessageTitle == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so an absent id is reported before a wrong
      // root type would be.
      return new ActivityConferenceMealsMenuBinding((LinearLayout) rootView, bottomBar, btnToCart,
          binding_confMealsMenuToolbar, expressMessageSeparator, foodRecycler, tvExpressMessage,
          tvExpressMessageTitle, txtPrice);
    }
    // Converts the int id into its package:type/entry name; an absent foodRecycler gives a message
    // ending in id/foodRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
