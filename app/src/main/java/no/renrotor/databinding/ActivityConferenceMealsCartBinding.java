/*
 * Gives typed access to the views of the conference-meals cart layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree from that layout resource and pass
 * its root to bind. bind finds each required child by id, wraps the included toolbar in a
 * ToolbarBinding, and only then calls the private constructor. A layout lacking any of the six
 * looked-up ids never yields an instance, because bind throws instead.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ActivityConferenceMealsCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final RecyclerView cartRecycler;

  /**
   * A nested binding rather than a view: bind finds the included toolbar's root by id and hands it
   * to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding confMealsCartToolbar;

  @NonNull
  public final TextView txtCartIsEmpty;

  @NonNull
  public final TextView txtPrice;

  private ActivityConferenceMealsCartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Button btnCheckout,
      @NonNull RecyclerView cartRecycler, @NonNull ToolbarBinding confMealsCartToolbar,
      @NonNull TextView txtCartIsEmpty, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnCheckout = btnCheckout;
    this.cartRecycler = cartRecycler;
    this.confMealsCartToolbar = confMealsCartToolbar;
    this.txtCartIsEmpty = txtCartIsEmpty;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConferenceMealsCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenceMealsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params come from the parent
    // without attaching the root. Attaching happens only in the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_conference_meals_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConferenceMealsCartBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in field order and stop at the first miss. If both btnCheckout and txtPrice were
    // absent, only btnCheckout would be reported.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.cartRecycler;
      RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.confMealsCartToolbar;
      View confMealsCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confMealsCartToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_confMealsCartToolbar = ToolbarBinding.bind(confMealsCartToolbar);

      id = R.id.txtCartIsEmpty;
      TextView txtCartIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtCartIsEmpty == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ActivityConferenceMealsCartBinding((RelativeLayout) rootView, bottomBar,
          btnCheckout, cartRecycler, binding_confMealsCartToolbar, txtCartIsEmpty, txtPrice);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing btnCheckout
    // gives a message ending in id/btnCheckout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
