/*
 * Binds the header layout of a detail list: a LinearLayout root holding four TextViews and a
 * separator View. The inflate overloads create the view tree and hand it to bind. bind resolves
 * all five children by ID, in declaration order, and builds the immutable holder only if none of
 * them is missing. Otherwise it throws a NullPointerException that carries the resource name of
 * the first absent ID.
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

public final class HeaderItemDetailBinding implements ViewBinding {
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

  @NonNull
  public final View viewSeparator;

  private HeaderItemDetailBinding(@NonNull LinearLayout rootView,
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
  public static HeaderItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent exists, so a requested attach happens only through the
    // explicit addView below. Passing true together with a null parent fails in addView.
    View root = inflater.inflate(R.layout.header_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups run in sequence: tvPaymentTime, tvPaymentTitle, tvPaymentType, txtTotal and
    // viewSeparator. If both tvPaymentType and txtTotal are missing, only tvPaymentType is
    // reported, because the first null ends the block.
    missingId: {
      id = R.id.tvPaymentTime;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. A layout that changes its root type breaks here with
      // ClassCastException.
      return new HeaderItemDetailBinding((LinearLayout) rootView, tvPaymentTime, tvPaymentTitle,
          tvPaymentType, txtTotal, viewSeparator);
    }
    // Reached only through a break, when id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
