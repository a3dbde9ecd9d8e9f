/*
 * Binds the activity_room_detail layout, rooted in a RelativeLayout, to thirteen public view
 * fields plus the private root. The fields include a bottom bar, an image slider, a scroll view, a
 * toolbar, an opening-hours recycler, an HTML text view and several text and image views. inflate
 * builds the tree and passes it to bind, which resolves the thirteen child views in a fixed order
 * before calling the private constructor. findChildViewById searches the root's children in order,
 * so a matching ID in an earlier child subtree wins over a later one. Any absent view stops
 * binding with a NullPointerException naming its ID.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;
import no.renrotor.ui.widgets.HtmlTextView;
import no.renrotor.ui.widgets.imageSlider.RoomDetailsImageSliderView;

public final class ActivityRoomDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final ImageView ivAttendees;

  /**
   * Typed as RoomDetailsImageSliderView, so its own methods are available without a cast; it is
   * bound from the ID iv_banner.
   */
  @NonNull
  public final RoomDetailsImageSliderView ivBanner;

  @NonNull
  public final LinearLayout llNameCapacity;

  @NonNull
  public final HtmlTextView meetingDescription;

  @NonNull
  public final RecyclerView recyclerOpeningHours;

  /**
   * The NestedScrollView is a separate child found by ID; rootView stays the RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMaxBookingLength;

  @NonNull
  public final TextView tvMinBookLength;

  @NonNull
  public final TextView tvOpeningHoursTitle;

  @NonNull
  public final TextView tvRoomCapacity;

  @NonNull
  public final TextView tvRoomTypeName;

  private ActivityRoomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull ImageView ivAttendees,
      @NonNull RoomDetailsImageSliderView ivBanner, @NonNull LinearLayout llNameCapacity,
      @NonNull HtmlTextView meetingDescription, @NonNull RecyclerView recyclerOpeningHours,
      @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView tvMaxBookingLength, @NonNull TextView tvMinBookLength,
      @NonNull TextView tvOpeningHoursTitle, @NonNull TextView tvRoomCapacity,
      @NonNull TextView tvRoomTypeName) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivAttendees = ivAttendees;
    this.ivBanner = ivBanner;
    this.llNameCapacity = llNameCapacity;
    this.meetingDescription = meetingDescription;
    this.recyclerOpeningHours = recyclerOpeningHours;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvMaxBookingLength = tvMaxBookingLength;
    this.tvMinBookLength = tvMinBookLength;
    this.tvOpeningHoursTitle = tvOpeningHoursTitle;
    this.tvRoomCapacity = tvRoomCapacity;
    this.tvRoomTypeName = tvRoomTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs. Attaching
    // happens through addView only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.ivAttendees;
      ImageView ivAttendees = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendees == null) {
        break missingId;
      }

      // The ID iv_banner maps to the camel-case field ivBanner. A view with this ID that is not a
      // RoomDetailsImageSliderView throws ClassCastException at this assignment instead of
      // yielding null.
      id = R.id.iv_banner;
      RoomDetailsImageSliderView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_name_capacity;
      LinearLayout llNameCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llNameCapacity == null) {
        break missingId;
      }

      id = R.id.meetingDescription;
      HtmlTextView meetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (meetingDescription == null) {
        break missingId;
      }

      id = R.id.recyclerOpeningHours;
      RecyclerView recyclerOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOpeningHours == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMaxBookingLength;
      TextView tvMaxBookingLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBookingLength == null) {
        break missingId;
      }

      id = R.id.tvMinBookLength;
      TextView tvMinBookLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBookLength == null) {
        break missingId;
      }

      id = R.id.tvOpeningHoursTitle;
      TextView tvOpeningHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHoursTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_capacity;
      TextView tvRoomCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCapacity == null) {
        break missingId;
      }

      id = R.id.tv_room_type_name;
      TextView tvRoomTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeName == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed. If the root is not a ViewGroup
      // at all, the first lookup already returns null and the missing-view exception fires
      // instead.
      return new ActivityRoomDetailBinding((RelativeLayout) rootView, bottomBar, ivAttendees,
          ivBanner, llNameCapacity, meetingDescription, recyclerOpeningHours, scroll, toolbar,
          tvMaxBookingLength, tvMinBookLength, tvOpeningHoursTitle, tvRoomCapacity, tvRoomTypeName);
    }
    // For example, if only tv_room_type_name is missing, every earlier lookup succeeds, id ends as
    // R.id.tv_room_type_name, and the message closes with <package>:id/tv_room_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
