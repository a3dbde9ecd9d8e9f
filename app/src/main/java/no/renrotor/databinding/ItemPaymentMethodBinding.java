/*
 * Binds a payment-method item: a ConstraintLayout root containing an ImageButton, a TextView label
 * and a plain overlay view. The inflate overloads pass the inflated root to bind, which fetches
 * the three children by id in order. It stops at the first missing one with a NullPointerException
 * naming it. The resulting object only holds references; it adds no listeners or state.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMethod;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Typed as a plain View, so any view type with this id binds.
   */
  @NonNull
  public final View viewForeground;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMethod, @NonNull TextView tvPaymentMethod,
      @NonNull View viewForeground) {
    this.rootView = rootView;
    this.btnMethod = btnMethod;
    this.tvPaymentMethod = tvPaymentMethod;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: inflates without a parent, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // findChildViewById is generic, so its result is only type-checked by this assignment. A view
    // of another type with this id fails here with ClassCastException rather than the
    // NullPointerException below.
    ImageButton btnMethod = ViewBindings.findChildViewById(rootView, R.id.btnMethod);
    if (btnMethod == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.btnMethod)));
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

    // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
    return new ItemPaymentMethodBinding((ConstraintLayout) rootView, btnMethod, tvPaymentMethod,
        viewForeground);
  }
}
