/*
 * Binds the nine text views and the container of the receipt-header layout into one object whose
 * root is a ConstraintLayout. The inflate overloads inflate R.layout.adapter_receipt_header and
 * pass it to bind. bind resolves the text views by id in a fixed order and throws a
 * NullPointerException naming the first absent id. receiptContainer is not looked up; it is the
 * root itself, so it and getRoot() return the same object.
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

public final class AdapterReceiptHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView organizationNumber;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView positionId;

  /**
   * Same object as rootView, reachable both under its own name and through getRoot().
   */
  @NonNull
  public final ConstraintLayout receiptContainer;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final TextView salesReceiptLabel;

  @NonNull
  public final TextView website;

  private AdapterReceiptHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView companyName, @NonNull TextView orderNumber,
      @NonNull TextView organizationNumber, @NonNull TextView paymentDate,
      @NonNull TextView positionId, @NonNull ConstraintLayout receiptContainer,
      @NonNull TextView receiptNumber, @NonNull TextView salesReceiptLabel,
      @NonNull TextView website) {
    this.rootView = rootView;
    this.address = address;
    this.companyName = companyName;
    this.orderNumber = orderNumber;
    this.organizationNumber = organizationNumber;
    this.paymentDate = paymentDate;
    this.positionId = positionId;
    this.receiptContainer = receiptContainer;
    this.receiptNumber = receiptNumber;
    this.salesReceiptLabel = salesReceiptLabel;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root keeps default layout params and stays unattached. Passing a parent to
   * the other overload, even with attachToParent false, lets that parent supply the params.
   */
  @NonNull
  public static AdapterReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind always sees the layout root, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_receipt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiptHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so a header lacking both address
      // and website reports only address.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.organizationNumber;
      TextView organizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (organizationNumber == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.positionId;
      TextView positionId = ViewBindings.findChildViewById(rootView, id);
      if (positionId == null) {
        break missingId;
      }

      // No lookup is done because the container is rootView itself, and findChildViewById searches
      // only below the root. The cast also means a root that is not a ConstraintLayout fails here
      // with ClassCastException, before the remaining ids are checked.
      ConstraintLayout receiptContainer = (ConstraintLayout) rootView;

      id = R.id.receiptNumber;
      TextView receiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumber == null) {
        break missingId;
      }

      id = R.id.salesReceiptLabel;
      TextView salesReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (salesReceiptLabel == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      return new AdapterReceiptHeaderBinding((ConstraintLayout) rootView, address, companyName,
          orderNumber, organizationNumber, paymentDate, positionId, receiptContainer,
          receiptNumber, salesReceiptLabel, website);
    }
    // Reached only through a break. getResourceName renders id as package:id/entry, so a missing
    // website ends the message in id/website.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
