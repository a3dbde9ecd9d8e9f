/*
 * Binds one row of a duration list, holding a start-time label, a booked-info label and a divider
 * view, to final fields. inflate builds item_duration_recycler and passes its root to bind. bind
 * verifies that all three views exist under that root before constructing the binding.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ItemDurationRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBookedInfo;

  @NonNull
  public final TextView tvStartTime;

  private ItemDurationRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView tvBookedInfo, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvBookedInfo = tvBookedInfo;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDurationRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDurationRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is done separately below, and it requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_duration_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDurationRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order divider, tv_booked_info, tv_start_time. If divider and
    // tv_start_time are both absent, the exception names only divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_booked_info;
      TextView tvBookedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookedInfo == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemDurationRecyclerBinding((RelativeLayout) rootView, divider, tvBookedInfo,
          tvStartTime);
    }
    // id still holds the ID that broke out of the block, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
