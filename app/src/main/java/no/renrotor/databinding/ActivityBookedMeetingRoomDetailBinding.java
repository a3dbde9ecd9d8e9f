/*
 * Holds typed references to every view of the booked meeting room detail screen, so callers reach
 * them as fields instead of looking each up by id. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or they call bind on a root
 * they already have. bind looks up each required view by id in a fixed order, stops at the first
 * one it cannot find and throws with that id's resource name. Otherwise it hands all views to the
 * private constructor. The instance only keeps references, and because every field is final it
 * never changes which views they point to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import no.renrotor.R;
import no.renrotor.ui.widgets.BookingRoomRowView;
import no.renrotor.ui.widgets.HtmlTextView;
import no.renrotor.ui.widgets.SquareImageView;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. The root type is
 * narrowed to RelativeLayout, which matches the cast bind makes before constructing.
 */
public final class ActivityBookedMeetingRoomDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View: bind wraps the found toolbar view with
   * ToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding bookedMeetingRoomDetailToolbar;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnOpenDoors;

  @NonNull
  public final Button btnOrderFood;

  /**
   * Typed as plain View, so any view class carrying these ids passes the lookup in bind.
   */
  @NonNull
  public final View dividerCancellationPolicy;

  @NonNull
  public final View dividerConferenceMeals;

  @NonNull
  public final View dividerDoorKeys;

  /**
   * ConstraintLayout Group instances: setting visibility on a Group applies it to all views the
   * group references in the layout, so callers can show or hide a whole section with one call.
   */
  @NonNull
  public final Group groupCancellationPolicy;

  @NonNull
  public final Group groupConferenceMeals;

  @NonNull
  public final Group groupDoorKeys;

  /**
   * Guidelines are invisible anchors that other views constrain against. They are still bound and
   * checked like any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The field name follows the resource id R.id.guidlineImage exactly as spelled, and the lookup
   * in bind uses that id.
   */
  @NonNull
  public final Guideline guidlineImage;

  @NonNull
  public final ImageView ivConferenceMeals;

  @NonNull
  public final ImageView ivDoorKey;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoConfMeals;

  @NonNull
  public final ImageView ivKeyInfo;

  @NonNull
  public final SquareImageView ivRoom;

  /**
   * ExpandableLayout containers from the expandablelayout library. bind only checks that they
   * exist and leaves their expanded state as the layout sets it.
   */
  @NonNull
  public final ExpandableLayout layoutCancellationPolicyExpandable;

  @NonNull
  public final ExpandableLayout layoutConferenceMealsMessageExpandable;

  @NonNull
  public final ExpandableLayout layoutDoorKeysExpandable;

  @NonNull
  public final TextView tvCancelAvailableOnlyForBackUsers;

  @NonNull
  public final TextView tvCancelMessage;

  @NonNull
  public final TextView tvCancellationPolicy;

  @NonNull
  public final TextView tvCancellationPolicyMessage;

  /**
   * Declared with the app's HtmlTextView type, so the view at this id in the layout must be of
   * that class or the typed assignment in bind fails.
   */
  @NonNull
  public final HtmlTextView tvCancellationReason;

  @NonNull
  public final TextView tvCancellationReasonTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseConfMealsMessage;

  @NonNull
  public final TextView tvCloseDoorKeys;

  @NonNull
  public final HtmlTextView tvConfMealsMessage;

  @NonNull
  public final TextView tvConferenceMeals;

  @NonNull
  public final TextView tvEditNotAvailable;

  @NonNull
  public final TextView tvEntranceMessage;

  @NonNull
  public final TextView tvMeetingRoomCategory;

  @NonNull
  public final TextView tvMeetingRoomTitle;

  @NonNull
  public final TextView tvMyKeys;

  /**
   * The three BookingRoomRowView rows are the last views bind checks, so a missing one is reported
   * only after every earlier view was found.
   */
  @NonNull
  public final BookingRoomRowView viewBookingAttendees;

  @NonNull
  public final BookingRoomRowView viewBookingCalendar;

  @NonNull
  public final BookingRoomRowView viewBookingDuration;

  /**
   * Private, so instances come only from bind, which has already checked every argument is
   * non-null. It just stores each reference in its matching final field.
   */
  private ActivityBookedMeetingRoomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding bookedMeetingRoomDetailToolbar,
      @NonNull ConstraintLayout bottomContainer, @NonNull Button btnCancel, @NonNull Button btnEdit,
      @NonNull Button btnOpenDoors, @NonNull Button btnOrderFood,
      @NonNull View dividerCancellationPolicy, @NonNull View dividerConferenceMeals,
      @NonNull View dividerDoorKeys, @NonNull Group groupCancellationPolicy,
      @NonNull Group groupConferenceMeals, @NonNull Group groupDoorKeys,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidlineImage, @NonNull ImageView ivConferenceMeals,
      @NonNull ImageView ivDoorKey, @NonNull ImageView ivInfo, @NonNull ImageView ivInfoConfMeals,
      @NonNull ImageView ivKeyInfo, @NonNull SquareImageView ivRoom,
      @NonNull ExpandableLayout layoutCancellationPolicyExpandable,
      @NonNull ExpandableLayout layoutConferenceMealsMessageExpandable,
      @NonNull ExpandableLayout layoutDoorKeysExpandable,
      @NonNull TextView tvCancelAvailableOnlyForBackUsers, @NonNull TextView tvCancelMessage,
      @NonNull TextView tvCancellationPolicy, @NonNull TextView tvCancellationPolicyMessage,
      @NonNull HtmlTextView tvCancellationReason, @NonNull TextView tvCancellationReasonTitle,
      @NonNull TextView tvClose, @NonNull TextView tvCloseConfMealsMessage,
      @NonNull TextView tvCloseDoorKeys, @NonNull HtmlTextView tvConfMealsMessage,
      @NonNull TextView tvConferenceMeals, @NonNull TextView tvEditNotAvailable,
      @NonNull TextView tvEntranceMessage, @NonNull TextView tvMeetingRoomCategory,
      @NonNull TextView tvMeetingRoomTitle, @NonNull TextView tvMyKeys,
      @NonNull BookingRoomRowView viewBookingAttendees,
      @NonNull BookingRoomRowView viewBookingCalendar,
      @NonNull BookingRoomRowView viewBookingDuration) {
    this.rootView = rootView;
    this.bookedMeetingRoomDetailToolbar = bookedMeetingRoomDetailToolbar;
    this.bottomContainer = bottomContainer;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnOpenDoors = btnOpenDoors;
    this.btnOrderFood = btnOrderFood;
    this.dividerCancellationPolicy = dividerCancellationPolicy;
    this.dividerConferenceMeals = dividerConferenceMeals;
    this.dividerDoorKeys = dividerDoorKeys;
    this.groupCancellationPolicy = groupCancellationPolicy;
    this.groupConferenceMeals = groupConferenceMeals;
    this.groupDoorKeys = groupDoorKeys;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidlineImage = guidlineImage;
    this.ivConferenceMeals = ivConferenceMeals;
    this.ivDoorKey = ivDoorKey;
    this.ivInfo = ivInfo;
    this.ivInfoConfMeals = ivInfoConfMeals;
    this.ivKeyInfo = ivKeyInfo;
    this.ivRoom = ivRoom;
    this.layoutCancellationPolicyExpandable = layoutCancellationPolicyExpandable;
    this.layoutConferenceMealsMessageExpandable = layoutConferenceMealsMessageExpandable;
    this.layoutDoorKeysExpandable = layoutDoorKeysExpandable;
    this.tvCancelAvailableOnlyForBackUsers = tvCancelAvailableOnlyForBackUsers;
    this.tvCancelMessage = tvCancelMessage;
    this.tvCancellationPolicy = tvCancellationPolicy;
    this.tvCancellationPolicyMessage = tvCancellationPolicyMessage;
    this.tvCancellationReason = tvCancellationReason;
    this.tvCancellationReasonTitle = tvCancellationReasonTitle;
    this.tvClose = tvClose;
    this.tvCloseConfMealsMessage = tvCloseConfMealsMessage;
    this.tvCloseDoorKeys = tvCloseDoorKeys;
    this.tvConfMealsMessage = tvConfMealsMessage;
    this.tvConferenceMeals = tvConferenceMeals;
    this.tvEditNotAvailable = tvEditNotAvailable;
    this.tvEntranceMessage = tvEntranceMessage;
    this.tvMeetingRoomCategory = tvMeetingRoomCategory;
    this.tvMeetingRoomTitle = tvMeetingRoomTitle;
    this.tvMyKeys = tvMyKeys;
    this.viewBookingAttendees = viewBookingAttendees;
    this.viewBookingCalendar = viewBookingCalendar;
    this.viewBookingDuration = viewBookingDuration;
  }

  /**
   * Returns the same root instance on every call. After inflate with attachToParent true, this is
   * the view that was added to the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from the XML are not
   * resolved against any parent. The caller must attach getRoot itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityBookedMeetingRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent is dereferenced for addView.
   */
  @NonNull
  public static ActivityBookedMeetingRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout parameters built by that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_booked_meeting_room_detail, parent, false);
    // Attaching by hand after inflating keeps bind working on the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing root view, whether freshly inflated or not. It runs 43
   * lookups in turn, and only when all succeed are the views passed to the constructor.
   */
  @NonNull
  public static ActivityBookedMeetingRoomDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // The labeled block gives every failed check a single exit. Execution can reach the code after
    // the block only through a break, because the block itself ends in a return.
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names only the
      // first, here the toolbar. Adding it back may reveal the next missing one on a later run.
      id = R.id.bookedMeetingRoomDetailToolbar;
      View bookedMeetingRoomDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookedMeetingRoomDetailToolbar == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before moving on. Anything ToolbarBinding.bind
      // throws propagates out of this method unchanged.
      ToolbarBinding binding_bookedMeetingRoomDetailToolbar = ToolbarBinding.bind(bookedMeetingRoomDetailToolbar);

      // The resource id is bottom_container while the field is bottomContainer. The lookup depends
      // only on the id.
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // findChildViewById returns the type the local expects. A view with the right id but the
      // wrong class fails here with a ClassCastException, not through the missing-id path.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnOpenDoors;
      Button btnOpenDoors = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDoors == null) {
        break missingId;
      }

      id = R.id.btnOrderFood;
      Button btnOrderFood = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderFood == null) {
        break missingId;
      }

      id = R.id.dividerCancellationPolicy;
      View dividerCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dividerCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.dividerConferenceMeals;
      View dividerConferenceMeals = ViewBindings.findChildViewById(rootView, id);
      if (dividerConferenceMeals == null) {
        break missingId;
      }

      id = R.id.dividerDoorKeys;
      View dividerDoorKeys = ViewBindings.findChildViewById(rootView, id);
      if (dividerDoorKeys == null) {
        break missingId;
      }

      id = R.id.groupCancellationPolicy;
      Group groupCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (groupCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.groupConferenceMeals;
      Group groupConferenceMeals = ViewBindings.findChildViewById(rootView, id);
      if (groupConferenceMeals == null) {
        break missingId;
      }

      id = R.id.groupDoorKeys;
      Group groupDoorKeys = ViewBindings.findChildViewById(rootView, id);
      if (groupDoorKeys == null) {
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

      id = R.id.guidlineImage;
      Guideline guidlineImage = ViewBindings.findChildViewById(rootView, id);
      if (guidlineImage == null) {
        break missingId;
      }

      id = R.id.ivConferenceMeals;
      ImageView ivConferenceMeals = ViewBindings.findChildViewById(rootView, id);
      if (ivConferenceMeals == null) {
        break missingId;
      }

      id = R.id.ivDoorKey;
      ImageView ivDoorKey = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorKey == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivInfoConfMeals;
      ImageView ivInfoConfMeals = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoConfMeals == null) {
        break missingId;
      }

      id = R.id.ivKeyInfo;
      ImageView ivKeyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyInfo == null) {
        break missingId;
      }

      // Same typed rule: the view with R.id.ivRoom must be a SquareImageView, since a plain
      // ImageView at that id would fail the assignment.
      id = R.id.ivRoom;
      SquareImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.layoutCancellationPolicyExpandable;
      ExpandableLayout layoutCancellationPolicyExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancellationPolicyExpandable == null) {
        break missingId;
      }

      id = R.id.layoutConferenceMealsMessageExpandable;
      ExpandableLayout layoutConferenceMealsMessageExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutConferenceMealsMessageExpandable == null) {
        break missingId;
      }

      id = R.id.layoutDoorKeysExpandable;
      ExpandableLayout layoutDoorKeysExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoorKeysExpandable == null) {
        break missingId;
      }

      id = R.id.tvCancelAvailableOnlyForBackUsers;
      TextView tvCancelAvailableOnlyForBackUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAvailableOnlyForBackUsers == null) {
        break missingId;
      }

      id = R.id.tvCancelMessage;
      TextView tvCancelMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMessage == null) {
        break missingId;
      }

      id = R.id.tvCancellationPolicy;
      TextView tvCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.tvCancellationPolicyMessage;
      TextView tvCancellationPolicyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicyMessage == null) {
        break missingId;
      }

      // Both HtmlTextView lookups, this one and tvConfMealsMessage, need that exact class in the
      // layout, not just any TextView.
      id = R.id.tvCancellationReason;
      HtmlTextView tvCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReason == null) {
        break missingId;
      }

      id = R.id.tvCancellationReasonTitle;
      TextView tvCancellationReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCloseConfMealsMessage;
      TextView tvCloseConfMealsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseConfMealsMessage == null) {
        break missingId;
      }

      id = R.id.tvCloseDoorKeys;
      TextView tvCloseDoorKeys = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDoorKeys == null) {
        break missingId;
      }

      id = R.id.tvConfMealsMessage;
      HtmlTextView tvConfMealsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfMealsMessage == null) {
        break missingId;
      }

      id = R.id.tvConferenceMeals;
      TextView tvConferenceMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceMeals == null) {
        break missingId;
      }

      id = R.id.tvEditNotAvailable;
      TextView tvEditNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvEntranceMessage;
      TextView tvEntranceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEntranceMessage == null) {
        break missingId;
      }

      id = R.id.tvMeetingRoomCategory;
      TextView tvMeetingRoomCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingRoomCategory == null) {
        break missingId;
      }

      id = R.id.tvMeetingRoomTitle;
      TextView tvMeetingRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingRoomTitle == null) {
        break missingId;
      }

      id = R.id.tvMyKeys;
      TextView tvMyKeys = ViewBindings.findChildViewById(rootView, id);
      if (tvMyKeys == null) {
        break missingId;
      }

      id = R.id.viewBookingAttendees;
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

      // Reached only when all 43 checks passed, so every argument is non-null. The root cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBookedMeetingRoomDetailBinding((RelativeLayout) rootView,
          binding_bookedMeetingRoomDetailToolbar, bottomContainer, btnCancel, btnEdit, btnOpenDoors,
          btnOrderFood, dividerCancellationPolicy, dividerConferenceMeals, dividerDoorKeys,
          groupCancellationPolicy, groupConferenceMeals, groupDoorKeys, guidelineEnd,
          guidelineStart, guidlineImage, ivConferenceMeals, ivDoorKey, ivInfo, ivInfoConfMeals,
          ivKeyInfo, ivRoom, layoutCancellationPolicyExpandable, layoutConferenceMealsMessageExpandable,
          layoutDoorKeysExpandable, tvCancelAvailableOnlyForBackUsers, tvCancelMessage,
          tvCancellationPolicy, tvCancellationPolicyMessage, tvCancellationReason,
          tvCancellationReasonTitle, tvClose, tvCloseConfMealsMessage, tvCloseDoorKeys,
          tvConfMealsMessage, tvConferenceMeals, tvEditNotAvailable, tvEntranceMessage,
          tvMeetingRoomCategory, tvMeetingRoomTitle, tvMyKeys, viewBookingAttendees,
          viewBookingCalendar, viewBookingDuration);
    }
    // Worked case: if btnEdit is absent, id still holds R.id.btnEdit at the break, and
    // getResourceName turns it into a full name of the form package:id/btnEdit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
