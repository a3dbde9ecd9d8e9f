/*
 * Binds one booking option row. inflate builds layout_booking_room_row, and bind finds a divider,
 * a calendar icon and three text views and stores them with the LinearLayout root. Each bind call
 * searches only within its own root, so several rows can be bound independently.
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

public final class LayoutBookingRoomRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View dividerBookingRow;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvValue;

  private LayoutBookingRoomRowBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBookingRow, @NonNull ImageView ivCalendar, @NonNull TextView tvChoose,
      @NonNull TextView tvOptionName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.dividerBookingRow = dividerBookingRow;
    this.ivCalendar = ivCalendar;
    this.tvChoose = tvChoose;
    this.tvOptionName = tvOptionName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingRoomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookingRoomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachment is done by hand afterwards. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_booking_room_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingRoomRowBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource.
    int id;
    missingId: {
      // The five lookups run in a fixed order, and the first miss ends the block without checking
      // later views. For example, a row lacking both tvChoose and tvValue reports only tvChoose.
      id = R.id.dividerBookingRow;
      View dividerBookingRow = ViewBindings.findChildViewById(rootView, id);
      if (dividerBookingRow == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      // The result is cast to ImageView, so a different view class under ivCalendar throws a
      // ClassCastException rather than the missing-view error.
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws.
      return new LayoutBookingRoomRowBinding((LinearLayout) rootView, dividerBookingRow, ivCalendar,
          tvChoose, tvOptionName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
