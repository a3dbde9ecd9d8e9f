/*
 * Holds typed references to the views of the activity_meeting_book layout, so callers reach them
 * without doing their own lookups. An instance comes from inflate, which builds the layout from
 * the resource and hands its root to bind, or from calling bind directly on a hierarchy inflated
 * elsewhere. bind resolves each required id in a fixed order and passes all found views to the
 * private constructor, so each public field is set once and never changes. If any lookup fails, no
 * instance is created: bind throws instead, naming the first absent id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import no.renrotor.R;
import no.renrotor.ui.widgets.BookingRoomRowView;
import no.renrotor.ui.widgets.HtmlTextView;
import no.renrotor.ui.widgets.SquareImageView;

public final class ActivityMeetingBookBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot. bind casts the supplied root to
   * RelativeLayout, so the layout must use that type at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View dividerCancellationPolicy;

  @NonNull
  public final View dividerFoodDrinks;

  /**
   * A ConstraintLayout Group applies visibility and similar changes to all the views it references
   * at once. Changing this one affects that whole set rather than a single view.
   */
  @NonNull
  public final Group groupCancellationPolicy;

  @NonNull
  public final Group groupFoodDrinks;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views are positioned against.
   * They are still looked up like any other view, and bind fails if one is missing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidlineImage;

  @NonNull
  public final ImageView ivFoodDrinks;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoCancellationPolicy;

  @NonNull
  public final SquareImageView ivRoom;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * ExpandableLayout from the net.cachapa library is a container that can be expanded or
   * collapsed. This instance and layoutFoodDrinksExpandable are separate objects that keep their
   * own state.
   */
  @NonNull
  public final ExpandableLayout layoutCancellationPolicyExpandable;

  @NonNull
  public final ExpandableLayout layoutFoodDrinksExpandable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookingInformationTitle;

  @NonNull
  public final TextView tvCancellationPolicy;

  @NonNull
  public final HtmlTextView tvCancellationPolicyMessageCardVipps;

  @NonNull
  public final TextView tvCancellationPolicyMessageInvoice;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseCancellationPolicy;

  @NonNull
  public final TextView tvFoodDrinks;

  @NonNull
  public final HtmlTextView tvInfoConferenceMeals;

  @NonNull
  public final TextView tvInvoiceCancellationTitle;

  @NonNull
  public final TextView tvMeetingRoomTitle;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvStripeVippsCancellationTitle;

  @NonNull
  public final BookingRoomRowView viewBookingAttendees;

  @NonNull
  public final BookingRoomRowView viewBookingCalendar;

  @NonNull
  public final BookingRoomRowView viewBookingDuration;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * The parameters follow the same alphabetical field order that bind uses for its lookups.
   */
  private ActivityMeetingBookBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull View dividerCancellationPolicy, @NonNull View dividerFoodDrinks,
      @NonNull Group groupCancellationPolicy, @NonNull Group groupFoodDrinks,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidlineImage, @NonNull ImageView ivFoodDrinks, @NonNull ImageView ivInfo,
      @NonNull ImageView ivInfoCancellationPolicy, @NonNull SquareImageView ivRoom,
      @NonNull RelativeLayout layoutBottom,
      @NonNull ExpandableLayout layoutCancellationPolicyExpandable,
      @NonNull ExpandableLayout layoutFoodDrinksExpandable, @NonNull Toolbar toolbar,
      @NonNull TextView tvBookingInformationTitle, @NonNull TextView tvCancellationPolicy,
      @NonNull HtmlTextView tvCancellationPolicyMessageCardVipps,
      @NonNull TextView tvCancellationPolicyMessageInvoice, @NonNull TextView tvClose,
      @NonNull TextView tvCloseCancellationPolicy, @NonNull TextView tvFoodDrinks,
      @NonNull HtmlTextView tvInfoConferenceMeals, @NonNull TextView tvInvoiceCancellationTitle,
      @NonNull TextView tvMeetingRoomTitle, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvPriceValue, @NonNull TextView tvStripeVippsCancellationTitle,
      @NonNull BookingRoomRowView viewBookingAttendees,
      @NonNull BookingRoomRowView viewBookingCalendar,
      @NonNull BookingRoomRowView viewBookingDuration) {
    // Each assignment stores the caller's reference itself, so the binding and the view hierarchy
    // share the same live view objects, and changes made through a field show up on screen.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dividerCancellationPolicy = dividerCancellationPolicy;
    this.dividerFoodDrinks = dividerFoodDrinks;
    this.groupCancellationPolicy = groupCancellationPolicy;
    this.groupFoodDrinks = groupFoodDrinks;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidlineImage = guidlineImage;
    this.ivFoodDrinks = ivFoodDrinks;
    this.ivInfo = ivInfo;
    this.ivInfoCancellationPolicy = ivInfoCancellationPolicy;
    this.ivRoom = ivRoom;
    this.layoutBottom = layoutBottom;
    this.layoutCancellationPolicyExpandable = layoutCancellationPolicyExpandable;
    this.layoutFoodDrinksExpandable = layoutFoodDrinksExpandable;
    this.toolbar = toolbar;
    this.tvBookingInformationTitle = tvBookingInformationTitle;
    this.tvCancellationPolicy = tvCancellationPolicy;
    this.tvCancellationPolicyMessageCardVipps = tvCancellationPolicyMessageCardVipps;
    this.tvCancellationPolicyMessageInvoice = tvCancellationPolicyMessageInvoice;
    this.tvClose = tvClose;
    this.tvCloseCancellationPolicy = tvCloseCancellationPolicy;
    this.tvFoodDrinks = tvFoodDrinks;
    this.tvInfoConferenceMeals = tvInfoConferenceMeals;
    this.tvInvoiceCancellationTitle = tvInvoiceCancellationTitle;
    this.tvMeetingRoomTitle = tvMeetingRoomTitle;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceValue = tvPriceValue;
    this.tvStripeVippsCancellationTitle = tvStripeVippsCancellationTitle;
    this.viewBookingAttendees = viewBookingAttendees;
    this.viewBookingCalendar = viewBookingCalendar;
    this.viewBookingDuration = viewBookingDuration;
  }

  /**
   * Returns the exact RelativeLayout that bind received. The narrowed return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Per LayoutInflater, the root's layout parameters are
   * then not resolved against any container, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityMeetingBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are built for that container
    // type. attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_meeting_book, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same null checks whether the view was just inflated or supplied by a caller. A
    // layout resource that lacks any required id therefore fails at this point.
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in alphabetical field order and stop at the first null. When several views are
    // absent, only the first in that order is reported; for example, btnNext would be named ahead
    // of toolbar.
    missingId: {
      // Storing id before every lookup is what lets the error path name the right view. If a
      // lookup skipped this step, a failure would report the id of the previous view.
      id = R.id.btn_next;
      // findChildViewById returns null when no view with this id exists under the root. The result
      // is typed by the variable it is assigned to, so a view of another class under this id
      // throws ClassCastException instead of breaking out of the block.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dividerCancellationPolicy;
      View dividerCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dividerCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.dividerFoodDrinks;
      View dividerFoodDrinks = ViewBindings.findChildViewById(rootView, id);
      if (dividerFoodDrinks == null) {
        break missingId;
      }

      id = R.id.groupCancellationPolicy;
      Group groupCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (groupCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.groupFoodDrinks;
      Group groupFoodDrinks = ViewBindings.findChildViewById(rootView, id);
      if (groupFoodDrinks == null) {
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

      // The id and the field share the spelling guidlineImage. bind only finds the view if the
      // layout declares exactly this id.
      id = R.id.guidlineImage;
      Guideline guidlineImage = ViewBindings.findChildViewById(rootView, id);
      if (guidlineImage == null) {
        break missingId;
      }

      id = R.id.ivFoodDrinks;
      ImageView ivFoodDrinks = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodDrinks == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivInfoCancellationPolicy;
      ImageView ivInfoCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.ivRoom;
      // The layout must declare this view as SquareImageView or a subclass of it. A plain
      // ImageView with this id would fail the typed assignment.
      SquareImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCancellationPolicyExpandable;
      ExpandableLayout layoutCancellationPolicyExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancellationPolicyExpandable == null) {
        break missingId;
      }

      id = R.id.layoutFoodDrinksExpandable;
      ExpandableLayout layoutFoodDrinksExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodDrinksExpandable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar declared
      // under this id would fail the assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBookingInformationTitle;
      TextView tvBookingInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingInformationTitle == null) {
        break missingId;
      }

      id = R.id.tvCancellationPolicy;
      TextView tvCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.tvCancellationPolicyMessageCardVipps;
      HtmlTextView tvCancellationPolicyMessageCardVipps = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicyMessageCardVipps == null) {
        break missingId;
      }

      id = R.id.tvCancellationPolicyMessageInvoice;
      TextView tvCancellationPolicyMessageInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicyMessageInvoice == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCloseCancellationPolicy;
      TextView tvCloseCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.tvFoodDrinks;
      TextView tvFoodDrinks = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDrinks == null) {
        break missingId;
      }

      // Like btn_next, this id uses underscores while its field uses camel case. An error for this
      // view reports the underscore form, ending in :id/tv_info_conference_meals.
      id = R.id.tv_info_conference_meals;
      HtmlTextView tvInfoConferenceMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoConferenceMeals == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCancellationTitle;
      TextView tvInvoiceCancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCancellationTitle == null) {
        break missingId;
      }

      id = R.id.tvMeetingRoomTitle;
      TextView tvMeetingRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingRoomTitle == null) {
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

      id = R.id.tvStripeVippsCancellationTitle;
      TextView tvStripeVippsCancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStripeVippsCancellationTitle == null) {
        break missingId;
      }

      id = R.id.viewBookingAttendees;
      // The three booking rows share one widget class but have distinct ids, so each lookup
      // returns its own instance. If two of these ids were swapped in the layout, this check would
      // not notice.
      BookingRoomRowView viewBookingAttendees = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingAttendees == null) {
        break missingId;
      }

      id = R.id.viewBookingCalendar;
      BookingRoomRowView viewBookingCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingCalendar == null) {
        break missingId;
      }

      id = R.id.viewBookingDuration;
      BookingRoomRowView viewBookingDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingDuration == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The cast to RelativeLayout throws
      // ClassCastException for a root of another type, and that check happens only after every
      // child has been found.
      return new ActivityMeetingBookBinding((RelativeLayout) rootView, btnNext,
          dividerCancellationPolicy, dividerFoodDrinks, groupCancellationPolicy, groupFoodDrinks,
          guidelineEnd, guidelineStart, guidlineImage, ivFoodDrinks, ivInfo,
          ivInfoCancellationPolicy, ivRoom, layoutBottom, layoutCancellationPolicyExpandable,
          layoutFoodDrinksExpandable, toolbar, tvBookingInformationTitle, tvCancellationPolicy,
          tvCancellationPolicyMessageCardVipps, tvCancellationPolicyMessageInvoice, tvClose,
          tvCloseCancellationPolicy, tvFoodDrinks, tvInfoConferenceMeals,
          tvInvoiceCancellationTitle, tvMeetingRoomTitle, tvPriceLabel, tvPriceValue,
          tvStripeVippsCancellationTitle, viewBookingAttendees, viewBookingCalendar,
          viewBookingDuration);
    }
    // id still holds the constant of the lookup that returned null. getResourceName gives the full
    // "package:type/entry" form, e.g. no.renrotor:id/tvClose if tvClose were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved resource name, so a layout that is out of step with this
    // class fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
