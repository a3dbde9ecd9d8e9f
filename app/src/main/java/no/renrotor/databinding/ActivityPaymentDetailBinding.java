/*
 * Holds typed references to the views of the activity_payment_detail layout, so callers can reach
 * each view without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each child by id, wraps the two included layouts in their own binding objects and
 * hands everything to the private constructor. If any id is absent, bind throws instead of
 * returning a partial object, so each field of an instance is non-null. The layout's root must be
 * a RelativeLayout, because bind casts it to that type.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;

/**
 * Implements ViewBinding so that code working with any binding can ask for the root through
 * getRoot. Every reference is final and set once in the constructor, so an instance never changes
 * which views it points to.
 */
public final class ActivityPaymentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose narrowed return type RelativeLayout
   * spares callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type is the app's own widget class. The cast to it happens where bind assigns the lookup
   * result, so the layout must declare this id on a BottomBar or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final BottomBar bottomBarPaymentDetails;

  @NonNull
  public final Button btnAmend;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on the dividers
   * without a cast.
   */
  @NonNull
  public final View dividerCancellationFee;

  @NonNull
  public final View dividerCancellationPolicy;

  @NonNull
  public final View dividerPayments;

  @NonNull
  public final View dividerRefundsList;

  @NonNull
  public final View dividerTotalSum;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides all of them together.
   */
  @NonNull
  public final Group groupCancellationFee;

  @NonNull
  public final Group groupRefundedAmount;

  /**
   * Guidelines are anchors for constraints and are not drawn; holding a reference allows their
   * position to be changed from code.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the binding of an included layout rather than its root View. bind builds it by calling
   * HeaderItemDetailBinding.bind on the view found under this id, so the included layout's
   * children are reached as fields of that nested object.
   */
  @NonNull
  public final HeaderItemDetailBinding layoutHeaderItemDetails;

  @NonNull
  public final ConstraintLayout paymentDetailsContainer;

  /**
   * This class sets no adapter on any of the three RecyclerViews; each one stays empty until code
   * elsewhere attaches an adapter.
   */
  @NonNull
  public final RecyclerView rvPaymentRecycler;

  @NonNull
  public final RecyclerView rvPaymentReferences;

  @NonNull
  public final RecyclerView rvRefunds;

  /**
   * Not the root of this binding: the root is the RelativeLayout in rootView, and this scroll view
   * is one of the views found inside it.
   */
  @NonNull
  public final NestedScrollView scrollViewRoot;

  /**
   * Like layoutHeaderItemDetails, this is a nested binding for an included layout, built by
   * ToolbarBinding.bind from the view with this id.
   */
  @NonNull
  public final ToolbarBinding toolbarPaymentHistoryDetails;

  @NonNull
  public final TextView tvAttendees;

  @NonNull
  public final TextView tvBookedFor;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvCancellationChargePercent;

  @NonNull
  public final TextView tvCancellationChargeValue;

  @NonNull
  public final TextView tvCancellationDate;

  @NonNull
  public final TextView tvCancellationPolicyLabel;

  @NonNull
  public final TextView tvCancellationPolicyMessage;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryPlace;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvEditNotAvailable;

  @NonNull
  public final TextView tvOrganizationNumber;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentStatusTitle;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvReferencesTitle;

  @NonNull
  public final TextView tvRefundedAmount;

  @NonNull
  public final TextView tvRefundedTitle;

  @NonNull
  public final TextView tvRefundsListTitle;

  @NonNull
  public final TextView tvSalesReceipt;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalVat;

  @NonNull
  public final TextView tvTotalVatTitle;

  @NonNull
  public final TextView tvTransactionId;

  private ActivityPaymentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bottomBarPaymentDetails, @NonNull Button btnAmend, @NonNull Button btnCancel,
      @NonNull View dividerCancellationFee, @NonNull View dividerCancellationPolicy,
      @NonNull View dividerPayments, @NonNull View dividerRefundsList, @NonNull View dividerTotalSum,
      @NonNull Group groupCancellationFee, @NonNull Group groupRefundedAmount,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull HeaderItemDetailBinding layoutHeaderItemDetails,
      @NonNull ConstraintLayout paymentDetailsContainer, @NonNull RecyclerView rvPaymentRecycler,
      @NonNull RecyclerView rvPaymentReferences, @NonNull RecyclerView rvRefunds,
      @NonNull NestedScrollView scrollViewRoot,
      @NonNull ToolbarBinding toolbarPaymentHistoryDetails, @NonNull TextView tvAttendees,
      @NonNull TextView tvBookedFor, @NonNull TextView tvBookingTime,
      @NonNull TextView tvCancellationChargePercent, @NonNull TextView tvCancellationChargeValue,
      @NonNull TextView tvCancellationDate, @NonNull TextView tvCancellationPolicyLabel,
      @NonNull TextView tvCancellationPolicyMessage, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvDeliveryMethod,
      @NonNull TextView tvDeliveryPlace, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvEditNotAvailable, @NonNull TextView tvOrganizationNumber,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvPaymentStatusTitle, @NonNull TextView tvPaymentTitle,
      @NonNull TextView tvPaymentType, @NonNull TextView tvReferencesTitle,
      @NonNull TextView tvRefundedAmount, @NonNull TextView tvRefundedTitle,
      @NonNull TextView tvRefundsListTitle, @NonNull TextView tvSalesReceipt,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceTitle,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvTotalVat,
      @NonNull TextView tvTotalVatTitle, @NonNull TextView tvTransactionId) {
    // Plain assignments only; no view is configured, measured or touched here.
    this.rootView = rootView;
    this.bottomBarPaymentDetails = bottomBarPaymentDetails;
    this.btnAmend = btnAmend;
    this.btnCancel = btnCancel;
    this.dividerCancellationFee = dividerCancellationFee;
    this.dividerCancellationPolicy = dividerCancellationPolicy;
    this.dividerPayments = dividerPayments;
    this.dividerRefundsList = dividerRefundsList;
    this.dividerTotalSum = dividerTotalSum;
    this.groupCancellationFee = groupCancellationFee;
    this.groupRefundedAmount = groupRefundedAmount;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutHeaderItemDetails = layoutHeaderItemDetails;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.rvPaymentRecycler = rvPaymentRecycler;
    this.rvPaymentReferences = rvPaymentReferences;
    this.rvRefunds = rvRefunds;
    this.scrollViewRoot = scrollViewRoot;
    this.toolbarPaymentHistoryDetails = toolbarPaymentHistoryDetails;
    this.tvAttendees = tvAttendees;
    this.tvBookedFor = tvBookedFor;
    this.tvBookingTime = tvBookingTime;
    this.tvCancellationChargePercent = tvCancellationChargePercent;
    this.tvCancellationChargeValue = tvCancellationChargeValue;
    this.tvCancellationDate = tvCancellationDate;
    this.tvCancellationPolicyLabel = tvCancellationPolicyLabel;
    this.tvCancellationPolicyMessage = tvCancellationPolicyMessage;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryPlace = tvDeliveryPlace;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvEditNotAvailable = tvEditNotAvailable;
    this.tvOrganizationNumber = tvOrganizationNumber;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStatusTitle = tvPaymentStatusTitle;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPaymentType = tvPaymentType;
    this.tvReferencesTitle = tvReferencesTitle;
    this.tvRefundedAmount = tvRefundedAmount;
    this.tvRefundedTitle = tvRefundedTitle;
    this.tvRefundsListTitle = tvRefundsListTitle;
    this.tvSalesReceipt = tvSalesReceipt;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalVat = tvTotalVat;
    this.tvTotalVatTitle = tvTotalVatTitle;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * Returns the same view that was passed to bind. For an instance made by inflate, that is the
   * freshly inflated root, attached to parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_width and layout_height have no parent to
    // build LayoutParams from. The container that later receives the view supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used for addView.
   */
  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build LayoutParams suited to
    // parent from the XML, and leaves the attaching to the explicit addView below. This matters
    // because inflating with attachToRoot true returns parent rather than the layout's own root,
    // and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing id throws with the new view already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout and creates no views itself. Lookups run
   * in a fixed order, alphabetical by id name, and stop at the first missing one, so only that id
   * is reported. For example, if btnAmend and tvTotalVat were both absent, the message names
   * btnAmend.
   */
  @NonNull
  public static ActivityPaymentDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id for the error below.
    int id;
    // The labeled block is the single exit path for failures. It completes normally only through
    // the return at its end, so the code after the block runs only when a lookup has failed.
    missingId: {
      id = R.id.bottomBarPaymentDetails;
      // findChildViewById is generic, so the cast to BottomBar takes place at this assignment. A
      // view of another type under this id throws ClassCastException rather than being reported as
      // missing.
      BottomBar bottomBarPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarPaymentDetails == null) {
        break missingId;
      }

      id = R.id.btnAmend;
      Button btnAmend = ViewBindings.findChildViewById(rootView, id);
      if (btnAmend == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dividerCancellationFee;
      View dividerCancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (dividerCancellationFee == null) {
        break missingId;
      }

      id = R.id.dividerCancellationPolicy;
      View dividerCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dividerCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.dividerPayments;
      View dividerPayments = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayments == null) {
        break missingId;
      }

      id = R.id.dividerRefundsList;
      View dividerRefundsList = ViewBindings.findChildViewById(rootView, id);
      if (dividerRefundsList == null) {
        break missingId;
      }

      id = R.id.dividerTotalSum;
      View dividerTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (dividerTotalSum == null) {
        break missingId;
      }

      id = R.id.groupCancellationFee;
      Group groupCancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (groupCancellationFee == null) {
        break missingId;
      }

      id = R.id.groupRefundedAmount;
      Group groupRefundedAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupRefundedAmount == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layoutHeaderItemDetails;
      // Fetched as a plain View first. The null check comes before wrapping, so a missing include
      // is reported under this id by the throw at the end of bind.
      View layoutHeaderItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderItemDetails == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what the constructor receives and the field holds.
      HeaderItemDetailBinding binding_layoutHeaderItemDetails = HeaderItemDetailBinding.bind(layoutHeaderItemDetails);

      id = R.id.paymentDetailsContainer;
      ConstraintLayout paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.rvPaymentRecycler;
      RecyclerView rvPaymentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentRecycler == null) {
        break missingId;
      }

      id = R.id.rvPaymentReferences;
      RecyclerView rvPaymentReferences = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentReferences == null) {
        break missingId;
      }

      id = R.id.rvRefunds;
      RecyclerView rvRefunds = ViewBindings.findChildViewById(rootView, id);
      if (rvRefunds == null) {
        break missingId;
      }

      id = R.id.scrollViewRoot;
      NestedScrollView scrollViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRoot == null) {
        break missingId;
      }

      id = R.id.toolbarPaymentHistoryDetails;
      // Same two-step pattern as the header: check the raw view for null, then wrap it with
      // ToolbarBinding.bind.
      View toolbarPaymentHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPaymentHistoryDetails == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarPaymentHistoryDetails = ToolbarBinding.bind(toolbarPaymentHistoryDetails);

      // From here on every lookup is a TextView, and each step differs only in its id and
      // variable.
      id = R.id.tvAttendees;
      TextView tvAttendees = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendees == null) {
        break missingId;
      }

      id = R.id.tvBookedFor;
      TextView tvBookedFor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookedFor == null) {
        break missingId;
      }

      id = R.id.tvBookingTime;
      TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tvCancellationChargePercent;
      TextView tvCancellationChargePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationChargePercent == null) {
        break missingId;
      }

      id = R.id.tvCancellationChargeValue;
      TextView tvCancellationChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationChargeValue == null) {
        break missingId;
      }

      id = R.id.tvCancellationDate;
      TextView tvCancellationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationDate == null) {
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

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethod;
      TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPlace;
      TextView tvDeliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPlace == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvEditNotAvailable;
      TextView tvEditNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvOrganizationNumber;
      TextView tvOrganizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatusTitle;
      TextView tvPaymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusTitle == null) {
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

      id = R.id.tvReferencesTitle;
      TextView tvReferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencesTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundedAmount;
      TextView tvRefundedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundedAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundedTitle;
      TextView tvRefundedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundedTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundsListTitle;
      TextView tvRefundsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundsListTitle == null) {
        break missingId;
      }

      id = R.id.tvSalesReceipt;
      TextView tvSalesReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesReceipt == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalVat;
      TextView tvTotalVat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVat == null) {
        break missingId;
      }

      id = R.id.tvTotalVatTitle;
      TextView tvTotalVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVatTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout, even though every child was found.
      return new ActivityPaymentDetailBinding((RelativeLayout) rootView,
          bottomBarPaymentDetails, btnAmend, btnCancel, dividerCancellationFee,
          dividerCancellationPolicy, dividerPayments, dividerRefundsList, dividerTotalSum,
          groupCancellationFee, groupRefundedAmount, guidelineEnd, guidelineStart,
          binding_layoutHeaderItemDetails, paymentDetailsContainer, rvPaymentRecycler,
          rvPaymentReferences, rvRefunds, scrollViewRoot, binding_toolbarPaymentHistoryDetails,
          tvAttendees, tvBookedFor, tvBookingTime, tvCancellationChargePercent,
          tvCancellationChargeValue, tvCancellationDate, tvCancellationPolicyLabel,
          tvCancellationPolicyMessage, tvCommentTitle, tvCompanyAddress, tvCompanyName,
          tvCreatedBy, tvDeliveryMethod, tvDeliveryPlace, tvDeliveryTime, tvEditNotAvailable,
          tvOrganizationNumber, tvPaymentDate, tvPaymentStatus, tvPaymentStatusTitle,
          tvPaymentTitle, tvPaymentType, tvReferencesTitle, tvRefundedAmount, tvRefundedTitle,
          tvRefundsListTitle, tvSalesReceipt, tvTotalPrice, tvTotalPriceTitle, tvTotalTitle,
          tvTotalVat, tvTotalVatTitle, tvTransactionId);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full name in package:type/entry form, such as package:id/btnAmend, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every id is required. A layout variant, for example one for another screen configuration,
    // that drops any of these views makes bind fail here instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
