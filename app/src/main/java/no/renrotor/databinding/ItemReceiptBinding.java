/*
 * Binds one receipt line: a LinearLayout root with four TextViews for basis, price, product name
 * and VAT amount. The inflate overloads produce the root and pass it to bind. bind resolves the
 * four ids in the order shown and throws a NullPointerException with the resource name of the
 * first one missing. The binding keeps only final references to these views.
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

public final class ItemReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBasis;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvVatAmount;

  private ItemReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBasis,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvVatAmount) {
    this.rootView = rootView;
    this.tvBasis = tvBasis;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvVatAmount = tvVatAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptBinding bind(@NonNull View rootView) {
    // The lookup searches only the views below rootView, never the root itself.
    TextView tvBasis = ViewBindings.findChildViewById(rootView, R.id.tvBasis);
    if (tvBasis == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvBasis)));
    }
    TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
    if (tvPrice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvPrice)));
    }
    TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
    if (tvProductName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvProductName)));
    }
    TextView tvVatAmount = ViewBindings.findChildViewById(rootView, R.id.tvVatAmount);
    if (tvVatAmount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvVatAmount)));
    }

    // The LinearLayout cast runs only after all four lookups succeed, so a missing child is
    // reported before a wrong root type.
    return new ItemReceiptBinding((LinearLayout) rootView, tvBasis, tvPrice, tvProductName,
        tvVatAmount);
  }
}
