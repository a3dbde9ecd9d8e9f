/*
 * Gives typed access to the seven child views of the payment history row layout, plus its
 * ConstraintLayout root. inflate creates the view tree from the layout resource and delegates to
 * bind. bind finds each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming that id. The private constructor runs only when all seven lookups
 * succeed, so a returned binding never holds a null field.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LayoutPaymentHistoryRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRefundStatus;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentFor;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvRefundStatus;

  /**
   * Typed as a plain View, so callers get only the base View API for the separator.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances exist only after bind has checked every child.
   */
  private LayoutPaymentHistoryRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRefundStatus, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvPaymentFor,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvRefundStatus,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cvRefundStatus = cvRefundStatus;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentFor = tvPaymentFor;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRefundStatus = tvRefundStatus;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; with false the inflater returns this
    // layout's root rather than the parent, and that root is what bind needs. Passing parent still
    // lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.layout_payment_history_row_item, parent, false);
    // This is the only place parent is dereferenced, so a null parent is fine unless
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentHistoryRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from anywhere inside this labeled block skips the return and falls through to the
    // exception below, with id left at the lookup that failed.
    missingId: {
      id = R.id.cvRefundStatus;
      CardView cvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentFor;
      TextView tvPaymentFor = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFor == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvRefundStatus;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast requires the layout root to be a
      // ConstraintLayout.
      return new LayoutPaymentHistoryRowItemBinding((ConstraintLayout) rootView, cvRefundStatus,
          tvPaymentAmount, tvPaymentDate, tvPaymentFor, tvPaymentStatus, tvRefundStatus,
          viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never need to null-check its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
