/*
 * Gives typed access to the canteen payment summary layout: text views for the date, guest count,
 * guest and user menu amounts, VAT and total, plus two included layouts held as their own
 * bindings. Both inflate overloads produce the tree and defer to bind. bind checks twenty-two ids
 * in the order the fields are declared and constructs the object only when all of them are
 * present. Any missing id aborts the whole bind with a NullPointerException carrying its resource
 * name.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;

public final class ActivityCanteenPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  /**
   * A Group applies its visibility to all the views it references, so this one view can show or
   * hide a whole set of rows together.
   */
  @NonNull
  public final Group guestGroup;

  /**
   * Guidelines are zero-size anchors that other views are constrained to. They are looked up like
   * any other id, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the binding of an included banner layout, produced by LayoutBuildingBannerBinding.bind
   * from the found include root.
   */
  @NonNull
  public final LayoutBuildingBannerBinding layoutBuildingBanner;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvGuestMenu;

  @NonNull
  public final TextView tvGuestMenuTitle;

  @NonNull
  public final TextView tvGuestVat;

  @NonNull
  public final TextView tvGuestVatTitle;

  @NonNull
  public final TextView tvGuestsCount;

  @NonNull
  public final TextView tvGuestsCountTitle;

  @NonNull
  public final TextView tvPaymentSummaryTitle;

  @NonNull
  public final TextView tvTotalSum;

  @NonNull
  public final TextView tvTotalSumTitle;

  @NonNull
  public final TextView tvUserMenuTitle;

  @NonNull
  public final TextView tvUserSubtotal;

  @NonNull
  public final TextView tvVatAmount;

  @NonNull
  public final TextView tvVatTitle;

  @NonNull
  public final Group userMenuGroup;

  private ActivityCanteenPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull Group guestGroup, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutBuildingBannerBinding layoutBuildingBanner,
      @NonNull ToolbarBinding toolbarContainer, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvGuestMenu,
      @NonNull TextView tvGuestMenuTitle, @NonNull TextView tvGuestVat,
      @NonNull TextView tvGuestVatTitle, @NonNull TextView tvGuestsCount,
      @NonNull TextView tvGuestsCountTitle, @NonNull TextView tvPaymentSummaryTitle,
      @NonNull TextView tvTotalSum, @NonNull TextView tvTotalSumTitle,
      @NonNull TextView tvUserMenuTitle, @NonNull TextView tvUserSubtotal,
      @NonNull TextView tvVatAmount, @NonNull TextView tvVatTitle, @NonNull Group userMenuGroup) {
    // Plain assignments of views already resolved by bind; no lookups happen here.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.guestGroup = guestGroup;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutBuildingBanner = layoutBuildingBanner;
    this.toolbarContainer = toolbarContainer;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvGuestMenu = tvGuestMenu;
    this.tvGuestMenuTitle = tvGuestMenuTitle;
    this.tvGuestVat = tvGuestVat;
    this.tvGuestVatTitle = tvGuestVatTitle;
    this.tvGuestsCount = tvGuestsCount;
    this.tvGuestsCountTitle = tvGuestsCountTitle;
    this.tvPaymentSummaryTitle = tvPaymentSummaryTitle;
    this.tvTotalSum = tvTotalSum;
    this.tvTotalSumTitle = tvTotalSumTitle;
    this.tvUserMenuTitle = tvUserMenuTitle;
    this.tvUserSubtotal = tvUserSubtotal;
    this.tvVatAmount = tvVatAmount;
    this.tvVatTitle = tvVatTitle;
    this.userMenuGroup = userMenuGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanteenPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is detached and ignores its XML layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanteenPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; the parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_canteen_payment, parent, false);
    // Attaching is done by hand, so a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanteenPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching, so a break out of this block leaves id
    // pointing at the failing view.
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.guestGroup;
      Group guestGroup = ViewBindings.findChildViewById(rootView, id);
      if (guestGroup == null) {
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

      id = R.id.layoutBuildingBanner;
      // The banner include is found as a plain View and wrapped next; its nested bind runs at this
      // point, before the later ids are checked.
      View layoutBuildingBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuildingBanner == null) {
        break missingId;
      }
      LayoutBuildingBannerBinding binding_layoutBuildingBanner = LayoutBuildingBannerBinding.bind(layoutBuildingBanner);

      // The layout id is toolbar_container while the field is toolbarContainer, so renaming the id
      // in the layout also requires changing this R.id reference.
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvGuestMenu;
      TextView tvGuestMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestMenu == null) {
        break missingId;
      }

      id = R.id.tvGuestMenuTitle;
      TextView tvGuestMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvGuestVat;
      TextView tvGuestVat = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestVat == null) {
        break missingId;
      }

      id = R.id.tvGuestVatTitle;
      TextView tvGuestVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestVatTitle == null) {
        break missingId;
      }

      id = R.id.tvGuestsCount;
      TextView tvGuestsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestsCount == null) {
        break missingId;
      }

      id = R.id.tvGuestsCountTitle;
      TextView tvGuestsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestsCountTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentSummaryTitle;
      TextView tvPaymentSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummaryTitle == null) {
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

      id = R.id.tvUserMenuTitle;
      TextView tvUserMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvUserSubtotal;
      TextView tvUserSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubtotal == null) {
        break missingId;
      }

      id = R.id.tvVatAmount;
      TextView tvVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVatAmount == null) {
        break missingId;
      }

      id = R.id.tvVatTitle;
      TextView tvVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVatTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-two ids resolved.
      id = R.id.userMenuGroup;
      Group userMenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (userMenuGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has another type throws
      // ClassCastException here.
      return new ActivityCanteenPaymentBinding((LinearLayout) rootView, bottomBar, guestGroup,
          guidelineEnd, guidelineStart, binding_layoutBuildingBanner, binding_toolbarContainer,
          tvDate, tvDateTitle, tvGuestMenu, tvGuestMenuTitle, tvGuestVat, tvGuestVatTitle,
          tvGuestsCount, tvGuestsCountTitle, tvPaymentSummaryTitle, tvTotalSum, tvTotalSumTitle,
          tvUserMenuTitle, tvUserSubtotal, tvVatAmount, tvVatTitle, userMenuGroup);
    }
    // getResourceName converts the int saved in id into a readable type/name string, so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
