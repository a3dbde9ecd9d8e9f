/*
 * Binds the invoice-reference list item: a ConstraintLayout root containing an arrow ImageView, a
 * MaterialCardView, the reference TextView, and error and tooltip TextViews. The inflate overloads
 * pass the inflated root to bind, which fetches the five children by id in order. It builds the
 * binding only when all five are found; the first missing one throws a NullPointerException naming
 * its resource. It uses the same tvReferenceErrorMessage and tvTooltip ids as the reference input
 * binding, each resolved within its own layout.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import no.renrotor.R;

public final class ItemReferenceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowsInvoiceReferenceList;

  @NonNull
  public final MaterialCardView referenceListLayout;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvReferenceErrorMessage;

  @NonNull
  public final TextView tvTooltip;

  private ItemReferenceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowsInvoiceReferenceList,
      @NonNull MaterialCardView referenceListLayout, @NonNull TextView tvReference,
      @NonNull TextView tvReferenceErrorMessage, @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.ivArrowsInvoiceReferenceList = ivArrowsInvoiceReferenceList;
    this.referenceListLayout = referenceListLayout;
    this.tvReference = tvReference;
    this.tvReferenceErrorMessage = tvReferenceErrorMessage;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. It is applied by addView below, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reference_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceListBinding bind(@NonNull View rootView) {
    // Each lookup is typed at assignment, so a view of another type under the id throws
    // ClassCastException before the null check runs.
    ImageView ivArrowsInvoiceReferenceList = ViewBindings.findChildViewById(rootView, R.id.ivArrowsInvoiceReferenceList);
    if (ivArrowsInvoiceReferenceList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.ivArrowsInvoiceReferenceList)));
    }
    MaterialCardView referenceListLayout = ViewBindings.findChildViewById(rootView, R.id.referenceListLayout);
    if (referenceListLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.referenceListLayout)));
    }
    TextView tvReference = ViewBindings.findChildViewById(rootView, R.id.tvReference);
    if (tvReference == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvReference)));
    }
    TextView tvReferenceErrorMessage = ViewBindings.findChildViewById(rootView, R.id.tvReferenceErrorMessage);
    if (tvReferenceErrorMessage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvReferenceErrorMessage)));
    }
    TextView tvTooltip = ViewBindings.findChildViewById(rootView, R.id.tvTooltip);
    if (tvTooltip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvTooltip)));
    }

    // The root is cast to ConstraintLayout only after all five lookups succeed, so a missing child
    // is reported before a wrong root type.
    return new ItemReferenceListBinding((ConstraintLayout) rootView, ivArrowsInvoiceReferenceList,
        referenceListLayout, tvReference, tvReferenceErrorMessage, tvTooltip);
  }
}
