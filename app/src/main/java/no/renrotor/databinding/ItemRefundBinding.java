/*
 * Binds the refund row layout. inflate builds the view tree from item_refund, attaches it to a
 * parent if asked, and hands the root to bind. bind looks up the divider and four text views and
 * wraps them, with the root, in an immutable holder. Callers then read the public fields instead
 * of repeating view lookups.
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

import no.renrotor.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object exists.
 */
public final class ItemRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View refundsDivider;

  @NonNull
  public final TextView tvRefundComment;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final TextView tvRefundItemsCount;

  @NonNull
  public final TextView tvRefundReceipt;

  private ItemRefundBinding(@NonNull ConstraintLayout rootView, @NonNull View refundsDivider,
      @NonNull TextView tvRefundComment, @NonNull TextView tvRefundDate,
      @NonNull TextView tvRefundItemsCount, @NonNull TextView tvRefundReceipt) {
    this.rootView = rootView;
    this.refundsDivider = refundsDivider;
    this.tvRefundComment = tvRefundComment;
    this.tvRefundDate = tvRefundDate;
    this.tvRefundItemsCount = tvRefundItemsCount;
    this.tvRefundReceipt = tvRefundReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params from a
    // container, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params for that
    // parent without adding the view. Attaching is then done by hand, so bind always receives the
    // inflated root rather than the parent. A true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource.
    int id;
    missingId: {
      id = R.id.refundsDivider;
      // Lookups run in this fixed order and stop at the first miss, so if several views are absent
      // only the earliest is named. A view found under the id but of another class fails the
      // assignment with a ClassCastException.
      View refundsDivider = ViewBindings.findChildViewById(rootView, id);
      if (refundsDivider == null) {
        break missingId;
      }

      id = R.id.tvRefundComment;
      TextView tvRefundComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundComment == null) {
        break missingId;
      }

      id = R.id.tvRefundDate;
      TextView tvRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDate == null) {
        break missingId;
      }

      id = R.id.tvRefundItemsCount;
      TextView tvRefundItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundItemsCount == null) {
        break missingId;
      }

      id = R.id.tvRefundReceipt;
      TextView tvRefundReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReceipt == null) {
        break missingId;
      }

      return new ItemRefundBinding((ConstraintLayout) rootView, refundsDivider, tvRefundComment,
          tvRefundDate, tvRefundItemsCount, tvRefundReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
