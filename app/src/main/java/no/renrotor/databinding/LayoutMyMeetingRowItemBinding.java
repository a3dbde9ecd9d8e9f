/*
 * Binds the eleven child views of the layout_my_meeting_row_item layout to final fields. The
 * children are a CalenderButton, four images, five text views and a separator under a LinearLayout
 * root. Callers inflate through either inflate overload or pass an already inflated root to bind.
 * Every path ends in bind, which resolves each child once and returns a holder, or throws if any
 * child is absent. A returned binding therefore never has a null field.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.CalenderButton;

public final class LayoutMyMeetingRowItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Unlike the child fields, it is not looked up but cast from
   * the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalenderButton calenderButton;

  @NonNull
  public final ImageView ivAttendees;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView meetingCapacity;

  @NonNull
  public final TextView meetingDateTime;

  @NonNull
  public final ImageView meetingImage;

  @NonNull
  public final TextView meetingStatus;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final TextView tvDuration;

  /**
   * Typed as a plain View, so without a cast callers can use only base View methods on it, such as
   * setVisibility.
   */
  @NonNull
  public final View viewSeparator;

  private LayoutMyMeetingRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull CalenderButton calenderButton, @NonNull ImageView ivAttendees,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivClock, @NonNull TextView meetingCapacity,
      @NonNull TextView meetingDateTime, @NonNull ImageView meetingImage,
      @NonNull TextView meetingStatus, @NonNull TextView meetingTitle, @NonNull TextView tvDuration,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.calenderButton = calenderButton;
    this.ivAttendees = ivAttendees;
    this.ivCalendar = ivCalendar;
    this.ivClock = ivClock;
    this.meetingCapacity = meetingCapacity;
    this.meetingDateTime = meetingDateTime;
    this.meetingImage = meetingImage;
    this.meetingStatus = meetingStatus;
    this.meetingTitle = meetingTitle;
    this.tvDuration = tvDuration;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyMeetingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is created detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyMeetingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so its result is always the row's own root.
    // When the caller asks for attachment, the root is added to parent afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_my_meeting_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyMeetingRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups follow this order, so the reported id is always the earliest absent one. If
      // meetingStatus and viewSeparator are both missing, the message reports meetingStatus.
      id = R.id.calenderButton;
      CalenderButton calenderButton = ViewBindings.findChildViewById(rootView, id);
      if (calenderButton == null) {
        break missingId;
      }

      id = R.id.ivAttendees;
      ImageView ivAttendees = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendees == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.meetingCapacity;
      TextView meetingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (meetingCapacity == null) {
        break missingId;
      }

      id = R.id.meetingDateTime;
      TextView meetingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateTime == null) {
        break missingId;
      }

      id = R.id.meetingImage;
      ImageView meetingImage = ViewBindings.findChildViewById(rootView, id);
      if (meetingImage == null) {
        break missingId;
      }

      id = R.id.meetingStatus;
      TextView meetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (meetingStatus == null) {
        break missingId;
      }

      id = R.id.meetingTitle;
      TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all eleven children were
      // found.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a LinearLayout passes every lookup and then
      // fails with ClassCastException.
      return new LayoutMyMeetingRowItemBinding((LinearLayout) rootView, calenderButton, ivAttendees,
          ivCalendar, ivClock, meetingCapacity, meetingDateTime, meetingImage, meetingStatus,
          meetingTitle, tvDuration, viewSeparator);
    }
    // id holds the lookup that broke out of the block. getResourceName expands it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
