/*
 * Wraps the service cart layout, whose root is a RelativeLayout, and exposes each required child:
 * buttons, three RecyclerViews, dividers, text views, a scroll view, a constraint container and a
 * nested toolbar binding. Both inflate methods create the view tree and then call bind. bind
 * resolves every child by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. Fields are final and set once in the private
 * constructor, so a returned binding never holds a null view.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import no.renrotor.R;

public final class ActivityServiceCartListBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final MaterialButton btnScanQrCode;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Declared as a plain View, so whatever view class the layout puts at this id passes the lookup;
   * the same holds for the other two divider fields.
   */
  @NonNull
  public final View invoiceReferenceListDivider;

  @NonNull
  public final RelativeLayout kioskCheckoutBottomBar;

  @NonNull
  public final NestedScrollView kioskCheckoutRoot;

  @NonNull
  public final View paymentMethodsDivider;

  @NonNull
  public final View qrButtonDivider;

  /**
   * The binding only locates the three RecyclerViews and sets no adapter or layout manager on any
   * of them, so whatever they display must be supplied by the binding's user.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final RecyclerView rvReferencesList;

  /**
   * Holds the included toolbar's own binding rather than its root view, so the toolbar's children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvPaymentMethodsTitle;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvReferenceTitle;

  @NonNull
  public final TextView tvTitleButton;

  @NonNull
  public final TextView txtCartIsEmpty;

  private ActivityServiceCartListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayNow, @NonNull MaterialButton btnScanQrCode,
      @NonNull ConstraintLayout contentRoot, @NonNull View invoiceReferenceListDivider,
      @NonNull RelativeLayout kioskCheckoutBottomBar, @NonNull NestedScrollView kioskCheckoutRoot,
      @NonNull View paymentMethodsDivider, @NonNull View qrButtonDivider,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvPaymentMethods,
      @NonNull RecyclerView rvReferencesList, @NonNull ToolbarBinding toolbarContainer,
      @NonNull TextView tvPaymentMethodsTitle, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvPriceValue, @NonNull TextView tvReferenceTitle,
      @NonNull TextView tvTitleButton, @NonNull TextView txtCartIsEmpty) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.btnScanQrCode = btnScanQrCode;
    this.contentRoot = contentRoot;
    this.invoiceReferenceListDivider = invoiceReferenceListDivider;
    this.kioskCheckoutBottomBar = kioskCheckoutBottomBar;
    this.kioskCheckoutRoot = kioskCheckoutRoot;
    this.paymentMethodsDivider = paymentMethodsDivider;
    this.qrButtonDivider = qrButtonDivider;
    this.recyclerView = recyclerView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rvReferencesList = rvReferencesList;
    this.toolbarContainer = toolbarContainer;
    this.tvPaymentMethodsTitle = tvPaymentMethodsTitle;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceValue = tvPriceValue;
    this.tvReferenceTitle = tvReferenceTitle;
    this.tvTitleButton = tvTitleButton;
    this.txtCartIsEmpty = txtCartIsEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout parameters
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater derive layout parameters
    // from the parent; the addView below then attaches the root only on request.
    View root = inflater.inflate(R.layout.activity_service_cart_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCartListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still names the view whose lookup
    // returned null.
    int id;
    // For example, if rvPaymentMethods is absent, its lookup returns null, the break skips
    // tvPaymentMethodsTitle and everything after it, and id still holds R.id.rvPaymentMethods for
    // the exception below.
    missingId: {
      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnScanQrCode;
      // The local's type is MaterialButton, so a plain Button at this id is found but fails the
      // cast on assignment with a ClassCastException.
      MaterialButton btnScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQrCode == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.invoiceReferenceListDivider;
      View invoiceReferenceListDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReferenceListDivider == null) {
        break missingId;
      }

      id = R.id.kioskCheckoutBottomBar;
      RelativeLayout kioskCheckoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (kioskCheckoutBottomBar == null) {
        break missingId;
      }

      id = R.id.kioskCheckoutRoot;
      NestedScrollView kioskCheckoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (kioskCheckoutRoot == null) {
        break missingId;
      }

      id = R.id.paymentMethodsDivider;
      View paymentMethodsDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsDivider == null) {
        break missingId;
      }

      id = R.id.qrButtonDivider;
      View qrButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (qrButtonDivider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rvReferencesList;
      RecyclerView rvReferencesList = ViewBindings.findChildViewById(rootView, id);
      if (rvReferencesList == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar binding's own bind checks the included layout's children and may throw its own
      // missing-view exception before this method returns.
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      id = R.id.tvPaymentMethodsTitle;
      TextView tvPaymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tvReferenceTitle;
      TextView tvReferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleButton;
      TextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      id = R.id.txtCartIsEmpty;
      TextView txtCartIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtCartIsEmpty == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other class
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityServiceCartListBinding((RelativeLayout) rootView, btnPayNow,
          btnScanQrCode, contentRoot, invoiceReferenceListDivider, kioskCheckoutBottomBar,
          kioskCheckoutRoot, paymentMethodsDivider, qrButtonDivider, recyclerView, rvPaymentMethods,
          rvReferencesList, binding_toolbarContainer, tvPaymentMethodsTitle, tvPriceLabel,
          tvPriceValue, tvReferenceTitle, tvTitleButton, txtCartIsEmpty);
    }
    // getResourceName gives the full name, such as package:id/btnPayNow, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
