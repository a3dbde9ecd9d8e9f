/*
 * Gives typed access to the checkout screen layout: a RelativeLayout root with a bottom bar, a
 * scroll view, a meeting details view, payment-method and reference lists, price, VAT and total
 * text views, dividers, ConstraintLayout helpers and a nested ToolbarBinding. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves each required child in a
 * fixed order and throws on the first one it cannot find. Only a fully resolved set reaches the
 * private constructor, so every field of a built instance is non-null, and meetingCheckoutRoot and
 * getRoot give the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.MeetingDetailsView;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final View dividerMeetingDetails;

  @NonNull
  public final View dividerPaymentMethods;

  @NonNull
  public final View dividerRoomDetails;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * containing children of its own.
   */
  @NonNull
  public final Group groupPriceDetails;

  /**
   * A Guideline is never drawn; it only serves as an anchor that constrained views are positioned
   * against.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RelativeLayout meetingCheckoutBottomBar;

  /**
   * The same object as rootView, not a separate child, because bind takes it straight from the
   * root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout meetingCheckoutRoot;

  @NonNull
  public final NestedScrollView meetingCheckoutScrollView;

  @NonNull
  public final MeetingDetailsView meetingDetailView;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final RecyclerView rvReferencesList;

  /**
   * A nested binding over the toolbar layout, so its views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvBookingDetailsTitle;

  @NonNull
  public final TextView tvPaymentMethodsTitle;

  @NonNull
  public final TextView tvPriceDetailsTitle;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvReferenceTitle;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final TextView tvTotalPriceValue;

  @NonNull
  public final TextView tvTotalSumTitle;

  @NonNull
  public final TextView tvTotalSumValue;

  @NonNull
  public final TextView tvVatText;

  @NonNull
  public final TextView tvVatValue;

  /**
   * Private, so that bind is the only way to create an instance, and only after checking every
   * child.
   */
  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPayNow,
      @NonNull View dividerMeetingDetails, @NonNull View dividerPaymentMethods,
      @NonNull View dividerRoomDetails, @NonNull Group groupPriceDetails,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RelativeLayout meetingCheckoutBottomBar, @NonNull RelativeLayout meetingCheckoutRoot,
      @NonNull NestedScrollView meetingCheckoutScrollView,
      @NonNull MeetingDetailsView meetingDetailView, @NonNull RecyclerView rvPaymentMethods,
      @NonNull RecyclerView rvReferencesList, @NonNull ToolbarBinding toolbarContainer,
      @NonNull TextView tvBookingDetailsTitle, @NonNull TextView tvPaymentMethodsTitle,
      @NonNull TextView tvPriceDetailsTitle, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvPriceValue, @NonNull TextView tvReferenceTitle,
      @NonNull TextView tvTotalPriceTitle, @NonNull TextView tvTotalPriceValue,
      @NonNull TextView tvTotalSumTitle, @NonNull TextView tvTotalSumValue,
      @NonNull TextView tvVatText, @NonNull TextView tvVatValue) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.dividerMeetingDetails = dividerMeetingDetails;
    this.dividerPaymentMethods = dividerPaymentMethods;
    this.dividerRoomDetails = dividerRoomDetails;
    this.groupPriceDetails = groupPriceDetails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.meetingCheckoutBottomBar = meetingCheckoutBottomBar;
    this.meetingCheckoutRoot = meetingCheckoutRoot;
    this.meetingCheckoutScrollView = meetingCheckoutScrollView;
    this.meetingDetailView = meetingDetailView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rvReferencesList = rvReferencesList;
    this.toolbarContainer = toolbarContainer;
    this.tvBookingDetailsTitle = tvBookingDetailsTitle;
    this.tvPaymentMethodsTitle = tvPaymentMethodsTitle;
    this.tvPriceDetailsTitle = tvPriceDetailsTitle;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceValue = tvPriceValue;
    this.tvReferenceTitle = tvReferenceTitle;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.tvTotalPriceValue = tvTotalPriceValue;
    this.tvTotalSumTitle = tvTotalSumTitle;
    this.tvTotalSumValue = tvTotalSumValue;
    this.tvVatText = tvVatText;
    this.tvVatValue = tvVatValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. A non-null parent then
    // only provides layout params, and the manual addView below keeps the returned view the layout
    // root instead of the parent.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break out of this labelled block leaves id
    // set to the first missing view. For example, if btnPayNow and the three dividers are found
    // but groupPriceDetails is not, the checks stop there, the remaining ids are never looked up,
    // and the exception names groupPriceDetails.
    missingId: {
      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.dividerMeetingDetails;
      View dividerMeetingDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerMeetingDetails == null) {
        break missingId;
      }

      id = R.id.dividerPaymentMethods;
      View dividerPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (dividerPaymentMethods == null) {
        break missingId;
      }

      id = R.id.dividerRoomDetails;
      View dividerRoomDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerRoomDetails == null) {
        break missingId;
      }

      id = R.id.groupPriceDetails;
      Group groupPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceDetails == null) {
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

      id = R.id.meetingCheckoutBottomBar;
      RelativeLayout meetingCheckoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (meetingCheckoutBottomBar == null) {
        break missingId;
      }

      // The root itself needs no lookup, so this step can never trigger the break. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout meetingCheckoutRoot = (RelativeLayout) rootView;

      id = R.id.meetingCheckoutScrollView;
      NestedScrollView meetingCheckoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (meetingCheckoutScrollView == null) {
        break missingId;
      }

      id = R.id.meetingDetailView;
      MeetingDetailsView meetingDetailView = ViewBindings.findChildViewById(rootView, id);
      if (meetingDetailView == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here; this class sets no adapter or layout manager on
      // them.
      id = R.id.rvReferencesList;
      RecyclerView rvReferencesList = ViewBindings.findChildViewById(rootView, id);
      if (rvReferencesList == null) {
        break missingId;
      }

      // This layout identifies the toolbar as toolbar_container, while the field is named
      // toolbarContainer.
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar's children are checked by ToolbarBinding.bind. An exception from there
      // propagates out of this method as is, without the missing-id message built below.
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      id = R.id.tvBookingDetailsTitle;
      TextView tvBookingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodsTitle;
      TextView tvPaymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceDetailsTitle;
      TextView tvPriceDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetailsTitle == null) {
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

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceValue;
      TextView tvTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.tvTotalSumTitle;
      TextView tvTotalSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSumTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalSumValue;
      TextView tvTotalSumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSumValue == null) {
        break missingId;
      }

      id = R.id.tvVatText;
      TextView tvVatText = ViewBindings.findChildViewById(rootView, id);
      if (tvVatText == null) {
        break missingId;
      }

      id = R.id.tvVatValue;
      TextView tvVatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVatValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again here for the root field,
      // and meetingCheckoutRoot holds the same reference.
      return new ActivityCheckoutBinding((RelativeLayout) rootView, btnPayNow,
          dividerMeetingDetails, dividerPaymentMethods, dividerRoomDetails, groupPriceDetails,
          guidelineEnd, guidelineStart, meetingCheckoutBottomBar, meetingCheckoutRoot,
          meetingCheckoutScrollView, meetingDetailView, rvPaymentMethods, rvReferencesList,
          binding_toolbarContainer, tvBookingDetailsTitle, tvPaymentMethodsTitle,
          tvPriceDetailsTitle, tvPriceLabel, tvPriceValue, tvReferenceTitle, tvTotalPriceTitle,
          tvTotalPriceValue, tvTotalSumTitle, tvTotalSumValue, tvVatText, tvVatValue);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child therefore surfaces here, at bind time, as a NullPointerException
    // carrying the resource name, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
