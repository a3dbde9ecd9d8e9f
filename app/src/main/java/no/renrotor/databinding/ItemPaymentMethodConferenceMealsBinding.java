/*
 * Binds the conference-meals variant of a payment-method item: a ConstraintLayout root with an
 * ImageButton, a check ImageView, a TextView label and an overlay view. Inflation ends in bind,
 * which looks up the four children by id in order. The first absent child throws a
 * NullPointerException carrying its resource name, so a binding is only built with all four
 * present. It uses the same btnMethod, tvPaymentMethod and viewForeground ids as the plain
 * payment-method binding, but resolves them within its own layout.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ItemPaymentMethodConferenceMealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMethod;

  /**
   * Only this variant carries ivCheck, and the lookup below makes it mandatory in the layout.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final View viewForeground;

  private ItemPaymentMethodConferenceMealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMethod, @NonNull ImageView ivCheck,
      @NonNull TextView tvPaymentMethod, @NonNull View viewForeground) {
    this.rootView = rootView;
    this.btnMethod = btnMethod;
    this.ivCheck = ivCheck;
    this.tvPaymentMethod = tvPaymentMethod;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodConferenceMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodConferenceMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done manually below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method_conference_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodConferenceMealsBinding bind(@NonNull View rootView) {
    ImageButton btnMethod = ViewBindings.findChildViewById(rootView, R.id.btnMethod);
    if (btnMethod == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.btnMethod)));
    }
    // The lookup itself does not check the view type, so a different view type under this id
    // throws ClassCastException at this assignment.
    ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.ivCheck);
    if (ivCheck == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.ivCheck)));
    }
    TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, R.id.tvPaymentMethod);
    if (tvPaymentMethod == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvPaymentMethod)));
    }
    View viewForeground = ViewBindings.findChildViewById(rootView, R.id.viewForeground);
    if (viewForeground == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.viewForeground)));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new ItemPaymentMethodConferenceMealsBinding((ConstraintLayout) rootView, btnMethod,
        ivCheck, tvPaymentMethod, viewForeground);
  }
}
