/*
 * Gives typed access to the views of the conference-meals checkout layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree from that layout resource and delegate
 * to bind. bind makes 26 required child lookups in a fixed order, wraps the included toolbar in a
 * ToolbarBinding, and calls the private constructor only after every lookup succeeds. The root is
 * exposed twice, through getRoot and as checkoutScreenRoot, and both refer to one object. Any
 * absent id makes bind throw, so no partly bound instance can exist.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import no.renrotor.R;

public final class ActivityConferenceMealsCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOrder;

  /**
   * Typed as plain View, so the layout may use any view class under this id; referencesListDivider
   * is declared the same way.
   */
  @NonNull
  public final View cancPolicyDivider;

  /**
   * Not looked up by id. bind fills it by casting the root, because ViewBindings.findChildViewById
   * searches only the children of the view it is given and never matches that view itself.
   */
  @NonNull
  public final RelativeLayout checkoutScreenRoot;

  @NonNull
  public final NestedScrollView checkoutScrollRoot;

  /**
   * A nested binding rather than a view: bind finds the included toolbar's root by id and passes
   * it to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding confMealsCheckoutToolbar;

  /**
   * etKitchenComment and inputKitchenComment are found by two separate id lookups over the whole
   * tree, so nothing here checks how the two views relate in the layout.
   */
  @NonNull
  public final EditText etKitchenComment;

  @NonNull
  public final TextInputLayout inputKitchenComment;

  @NonNull
  public final MaterialCardView kitchenCommentLayout;

  @NonNull
  public final LinearLayout llVatsContainer;

  @NonNull
  public final View referencesListDivider;

  @NonNull
  public final RelativeLayout rlDeliveryVatContainer;

  @NonNull
  public final RelativeLayout rlPaymentsSummaryContainer;

  /**
   * The three RecyclerView fields are only located here. bind attaches no adapter or layout
   * manager to any of them; whatever shows their rows must set that up after binding.
   */
  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final RecyclerView rvPaymentSummary;

  @NonNull
  public final RecyclerView rvReferencesList;

  @NonNull
  public final TextView tvCancellationPolicyLabel;

  @NonNull
  public final TextView tvCancellationPolicyMessage;

  @NonNull
  public final TextView tvDeliveryDetail;

  @NonNull
  public final TextView tvDeliveryVatPercentageLbl;

  @NonNull
  public final TextView tvPaymentMethodsTitle;

  @NonNull
  public final TextView tvReferenceTitle;

  @NonNull
  public final TextView tvTotalSum;

  @NonNull
  public final TextView tvTotalSumTitle;

  @NonNull
  public final TextView tvTotalVatForDelivery;

  @NonNull
  public final TextView tvTotalVatForItems;

  @NonNull
  public final TextView tvTotalVatPriceForDelivery;

  @NonNull
  public final TextView tvVatPercentLbl;

  /**
   * Reached only from bind, after all 26 lookups have passed their null checks. The arguments
   * follow the field declaration order, so a field added to the layout must be added at the
   * matching position here and in the call in bind.
   */
  private ActivityConferenceMealsCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOrder, @NonNull View cancPolicyDivider,
      @NonNull RelativeLayout checkoutScreenRoot, @NonNull NestedScrollView checkoutScrollRoot,
      @NonNull ToolbarBinding confMealsCheckoutToolbar, @NonNull EditText etKitchenComment,
      @NonNull TextInputLayout inputKitchenComment, @NonNull MaterialCardView kitchenCommentLayout,
      @NonNull LinearLayout llVatsContainer, @NonNull View referencesListDivider,
      @NonNull RelativeLayout rlDeliveryVatContainer,
      @NonNull RelativeLayout rlPaymentsSummaryContainer, @NonNull RecyclerView rvPaymentMethods,
      @NonNull RecyclerView rvPaymentSummary, @NonNull RecyclerView rvReferencesList,
      @NonNull TextView tvCancellationPolicyLabel, @NonNull TextView tvCancellationPolicyMessage,
      @NonNull TextView tvDeliveryDetail, @NonNull TextView tvDeliveryVatPercentageLbl,
      @NonNull TextView tvPaymentMethodsTitle, @NonNull TextView tvReferenceTitle,
      @NonNull TextView tvTotalSum, @NonNull TextView tvTotalSumTitle,
      @NonNull TextView tvTotalVatForDelivery, @NonNull TextView tvTotalVatForItems,
      @NonNull TextView tvTotalVatPriceForDelivery, @NonNull TextView tvVatPercentLbl) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.cancPolicyDivider = cancPolicyDivider;
    this.checkoutScreenRoot = checkoutScreenRoot;
    this.checkoutScrollRoot = checkoutScrollRoot;
    this.confMealsCheckoutToolbar = confMealsCheckoutToolbar;
    this.etKitchenComment = etKitchenComment;
    this.inputKitchenComment = inputKitchenComment;
    this.kitchenCommentLayout = kitchenCommentLayout;
    this.llVatsContainer = llVatsContainer;
    this.referencesListDivider = referencesListDivider;
    this.rlDeliveryVatContainer = rlDeliveryVatContainer;
    this.rlPaymentsSummaryContainer = rlPaymentsSummaryContainer;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rvPaymentSummary = rvPaymentSummary;
    this.rvReferencesList = rvReferencesList;
    this.tvCancellationPolicyLabel = tvCancellationPolicyLabel;
    this.tvCancellationPolicyMessage = tvCancellationPolicyMessage;
    this.tvDeliveryDetail = tvDeliveryDetail;
    this.tvDeliveryVatPercentageLbl = tvDeliveryVatPercentageLbl;
    this.tvPaymentMethodsTitle = tvPaymentMethodsTitle;
    this.tvReferenceTitle = tvReferenceTitle;
    this.tvTotalSum = tvTotalSum;
    this.tvTotalSumTitle = tvTotalSumTitle;
    this.tvTotalVatForDelivery = tvTotalVatForDelivery;
    this.tvTotalVatForItems = tvTotalVatForItems;
    this.tvTotalVatPriceForDelivery = tvTotalVatPriceForDelivery;
    this.tvVatPercentLbl = tvVatPercentLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConferenceMealsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenceMealsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be generated from it. attachToParent
    // true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.activity_conference_meals_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConferenceMealsCheckoutBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnOrder;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cancPolicyDivider;
      View cancPolicyDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancPolicyDivider == null) {
        break missingId;
      }

      // This cast runs after only two lookups. If the root is not a RelativeLayout,
      // ClassCastException is thrown before any later id is checked, so an absent tvTotalSum in
      // such a layout would go unreported.
      RelativeLayout checkoutScreenRoot = (RelativeLayout) rootView;

      id = R.id.checkoutScrollRoot;
      NestedScrollView checkoutScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollRoot == null) {
        break missingId;
      }

      id = R.id.confMealsCheckoutToolbar;
      View confMealsCheckoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confMealsCheckoutToolbar == null) {
        break missingId;
      }
      // Runs inside the labeled block, but any exception from ToolbarBinding.bind is not caught
      // here and leaves bind unchanged.
      ToolbarBinding binding_confMealsCheckoutToolbar = ToolbarBinding.bind(confMealsCheckoutToolbar);

      id = R.id.etKitchenComment;
      EditText etKitchenComment = ViewBindings.findChildViewById(rootView, id);
      if (etKitchenComment == null) {
        break missingId;
      }

      id = R.id.inputKitchenComment;
      TextInputLayout inputKitchenComment = ViewBindings.findChildViewById(rootView, id);
      if (inputKitchenComment == null) {
        break missingId;
      }

      id = R.id.kitchenCommentLayout;
      MaterialCardView kitchenCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (kitchenCommentLayout == null) {
        break missingId;
      }

      id = R.id.llVatsContainer;
      LinearLayout llVatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVatsContainer == null) {
        break missingId;
      }

      id = R.id.referencesListDivider;
      View referencesListDivider = ViewBindings.findChildViewById(rootView, id);
      if (referencesListDivider == null) {
        break missingId;
      }

      id = R.id.rlDeliveryVatContainer;
      RelativeLayout rlDeliveryVatContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryVatContainer == null) {
        break missingId;
      }

      id = R.id.rlPaymentsSummaryContainer;
      RelativeLayout rlPaymentsSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentsSummaryContainer == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rvPaymentSummary;
      RecyclerView rvPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentSummary == null) {
        break missingId;
      }

      id = R.id.rvReferencesList;
      RecyclerView rvReferencesList = ViewBindings.findChildViewById(rootView, id);
      if (rvReferencesList == null) {
        break missingId;
      }

      id = R.id.tvCancellationPolicyLabel;
      TextView tvCancellationPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicyLabel == null) {
        break missingId;
      }

      id = R.id.tvCancellationPolicyMessage;
      TextView tvCancellationPolicyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicyMessage == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetail;
      TextView tvDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.tvDeliveryVatPercentageLbl;
      TextView tvDeliveryVatPercentageLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryVatPercentageLbl == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodsTitle;
      TextView tvPaymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodsTitle == null) {
        break missingId;
      }

      id = R.id.tvReferenceTitle;
      TextView tvReferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalSum;
      TextView tvTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSum == null) {
        break missingId;
      }

      id = R.id.tvTotalSumTitle;
      TextView tvTotalSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSumTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalVatForDelivery;
      TextView tvTotalVatForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVatForDelivery == null) {
        break missingId;
      }

      id = R.id.tvTotalVatForItems;
      TextView tvTotalVatForItems = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVatForItems == null) {
        break missingId;
      }

      id = R.id.tvTotalVatPriceForDelivery;
      TextView tvTotalVatPriceForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVatPriceForDelivery == null) {
        break missingId;
      }

      id = R.id.tvVatPercentLbl;
      TextView tvVatPercentLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvVatPercentLbl == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and checkoutScreenRoot end
      // up referring to one object.
      return new ActivityConferenceMealsCheckoutBinding((RelativeLayout) rootView, btnOrder,
          cancPolicyDivider, checkoutScreenRoot, checkoutScrollRoot, binding_confMealsCheckoutToolbar,
          etKitchenComment, inputKitchenComment, kitchenCommentLayout, llVatsContainer,
          referencesListDivider, rlDeliveryVatContainer, rlPaymentsSummaryContainer,
          rvPaymentMethods, rvPaymentSummary, rvReferencesList, tvCancellationPolicyLabel,
          tvCancellationPolicyMessage, tvDeliveryDetail, tvDeliveryVatPercentageLbl,
          tvPaymentMethodsTitle, tvReferenceTitle, tvTotalSum, tvTotalSumTitle,
          tvTotalVatForDelivery, tvTotalVatForItems, tvTotalVatPriceForDelivery, tvVatPercentLbl);
    }
    // getResourceName gives the id's package:type/entry name; for example, an absent
    // tvVatPercentLbl yields a message ending in id/tvVatPercentLbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
