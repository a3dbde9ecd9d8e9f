/*
 * Binds one payment-detail row: a LinearLayout root with four TextViews for time, title, type and
 * total, plus a separator view. Inflating leads to bind, which looks up all five children in a
 * fixed order. It builds the binding only if every one is found, so the first missing id ends the
 * call with a NullPointerException naming it.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ItemPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView txtTotal;

  /**
   * Held as a plain View, so the layout may use any view type for the separator.
   */
  @NonNull
  public final View viewSeparator;

  private ItemPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvPaymentTitle,
      @NonNull TextView tvPaymentType, @NonNull TextView txtTotal, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPaymentType = tvPaymentType;
    this.txtTotal = txtTotal;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent adds the root afterwards
    // via addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDetailBinding bind(@NonNull View rootView) {
    TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, R.id.tvPaymentTime);
    if (tvPaymentTime == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvPaymentTime)));
    }
    TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, R.id.tvPaymentTitle);
    if (tvPaymentTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvPaymentTitle)));
    }
    TextView tvPaymentType = ViewBindings.findChildViewById(rootView, R.id.tvPaymentType);
    if (tvPaymentType == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvPaymentType)));
    }
    TextView txtTotal = ViewBindings.findChildViewById(rootView, R.id.txtTotal);
    if (txtTotal == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.txtTotal)));
    }
    // The lookup result is typed as View, so any kind of view with this id is accepted.
    View viewSeparator = ViewBindings.findChildViewById(rootView, R.id.viewSeparator);
    if (viewSeparator == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.viewSeparator)));
    }

    // Casting rootView assumes the layout root is a LinearLayout. Calling bind on another view
    // type fails here with ClassCastException, after all lookups have succeeded.
    return new ItemPaymentDetailBinding((LinearLayout) rootView, tvPaymentTime, tvPaymentTitle,
        tvPaymentType, txtTotal, viewSeparator);
  }
}
