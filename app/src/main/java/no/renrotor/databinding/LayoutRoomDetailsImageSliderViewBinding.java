/*
 * Binds the room details image slider layout: a ViewPager, a placeholder image and a page
 * indicator under a RoomDetailsSliderRelativeLayout root. inflate builds the tree and passes it to
 * bind, which resolves the three children by id before creating the instance. If any lookup
 * misses, no instance is made and a NullPointerException names the missing id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import no.renrotor.R;
import no.renrotor.ui.widgets.circlePageIndicator.CustomCirclePageIndicator;
import no.renrotor.ui.widgets.recyclerview.RoomDetailsSliderRelativeLayout;

public final class LayoutRoomDetailsImageSliderViewBinding implements ViewBinding {
  /**
   * getRoot returns this field with its custom layout type, so callers can use that type's members
   * without casting.
   */
  @NonNull
  private final RoomDetailsSliderRelativeLayout rootView;

  @NonNull
  public final CustomCirclePageIndicator circleIndicator;

  @NonNull
  public final ImageView imgPlaceholder;

  @NonNull
  public final ViewPager viewPager;

  private LayoutRoomDetailsImageSliderViewBinding(
      @NonNull RoomDetailsSliderRelativeLayout rootView,
      @NonNull CustomCirclePageIndicator circleIndicator, @NonNull ImageView imgPlaceholder,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.imgPlaceholder = imgPlaceholder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RoomDetailsSliderRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomDetailsImageSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the view stays detached and the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomDetailsImageSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does that when asked, which
    // keeps root as the view handed to bind.
    View root = inflater.inflate(R.layout.layout_room_details_image_slider_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomDetailsImageSliderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order of lookups matters only for error reporting: with both imgPlaceholder and
    // viewPager absent, the message names imgPlaceholder because its check runs first.
    missingId: {
      id = R.id.circleIndicator;
      CustomCirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.imgPlaceholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a tree whose root is not a
      // RoomDetailsSliderRelativeLayout.
      return new LayoutRoomDetailsImageSliderViewBinding((RoomDetailsSliderRelativeLayout) rootView,
          circleIndicator, imgPlaceholder, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
