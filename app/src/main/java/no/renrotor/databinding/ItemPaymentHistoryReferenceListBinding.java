/*
 * Binds a reference-list row whose ConstraintLayout root holds a single TextView, tvReferenceCode.
 * The inflate overloads feed the inflated root to bind. It finds that TextView by id, throws a
 * NullPointerException with its resource name if it is absent, and wraps both views.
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

public final class ItemPaymentHistoryReferenceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReferenceCode;

  private ItemPaymentHistoryReferenceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReferenceCode) {
    this.rootView = rootView;
    this.tvReferenceCode = tvReferenceCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryReferenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryReferenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens through addView below, so a parent
    // is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_history_reference_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryReferenceListBinding bind(@NonNull View rootView) {
    TextView tvReferenceCode = ViewBindings.findChildViewById(rootView, R.id.tvReferenceCode);
    if (tvReferenceCode == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvReferenceCode)));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemPaymentHistoryReferenceListBinding((ConstraintLayout) rootView, tvReferenceCode);
  }
}
