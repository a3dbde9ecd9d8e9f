/*
 * Binds the invoice-reference input item: a ConstraintLayout root holding an EditText, a
 * TextInputLayout, a MaterialCardView, an error TextView and a tooltip TextView. The inflate
 * overloads hand the root to bind, which looks up five children by id. itemReferenceInputRoot is
 * taken straight from the root instead. The first absent id aborts binding with a
 * NullPointerException naming it.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import no.renrotor.R;

public final class ItemReferenceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInvoiceReference;

  @NonNull
  public final TextInputLayout inputInvoiceReference;

  @NonNull
  public final MaterialCardView invoiceReferenceLayout;

  /**
   * Refers to the same ConstraintLayout object as rootView, exposed as a public field next to
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout itemReferenceInputRoot;

  @NonNull
  public final TextView tvReferenceErrorMessage;

  @NonNull
  public final TextView tvTooltip;

  private ItemReferenceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInvoiceReference, @NonNull TextInputLayout inputInvoiceReference,
      @NonNull MaterialCardView invoiceReferenceLayout,
      @NonNull ConstraintLayout itemReferenceInputRoot,
      @NonNull TextView tvReferenceErrorMessage, @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.etInvoiceReference = etInvoiceReference;
    this.inputInvoiceReference = inputInvoiceReference;
    this.invoiceReferenceLayout = invoiceReferenceLayout;
    this.itemReferenceInputRoot = itemReferenceInputRoot;
    this.tvReferenceErrorMessage = tvReferenceErrorMessage;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. When attachToParent is true the root is
    // added afterwards, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_reference_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceInputBinding bind(@NonNull View rootView) {
    // Each required child is typed by its assignment. A view of another type under one of these
    // ids throws ClassCastException rather than the NullPointerException below.
    EditText etInvoiceReference = ViewBindings.findChildViewById(rootView, R.id.etInvoiceReference);
    if (etInvoiceReference == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.etInvoiceReference)));
    }
    TextInputLayout inputInvoiceReference = ViewBindings.findChildViewById(rootView, R.id.inputInvoiceReference);
    if (inputInvoiceReference == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.inputInvoiceReference)));
    }
    MaterialCardView invoiceReferenceLayout = ViewBindings.findChildViewById(rootView, R.id.invoiceReferenceLayout);
    if (invoiceReferenceLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.invoiceReferenceLayout)));
    }

    // No lookup is made: this field is the root itself, cast like rootView, since a child search
    // does not match the root view.
    ConstraintLayout itemReferenceInputRoot = (ConstraintLayout) rootView;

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

    // The private rootView and the public itemReferenceInputRoot both receive this same cast
    // object.
    return new ItemReferenceInputBinding((ConstraintLayout) rootView, etInvoiceReference,
        inputInvoiceReference, invoiceReferenceLayout, itemReferenceInputRoot,
        tvReferenceErrorMessage, tvTooltip);
  }
}
