/*
 * Holds typed references to the views of the activity_picture_of_day layout, so callers reach them
 * without their own ID lookups. The inflate methods build the view tree and hand it to bind;
 * callers can also pass an already inflated tree straight to bind. bind resolves every view once,
 * in a fixed order, and the private constructor stores the results in final fields. A binding
 * therefore either has every reference or is never created. The root is a LinearLayout that also
 * serves as the pictureOfDayRoot field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ActivityPictureOfDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuildingLogo;

  @NonNull
  public final ImageView ivPicOfDay;

  @NonNull
  public final LinearLayout pictureOfDayRoot;

  @NonNull
  public final Group summaryGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvGuestLunchTitle;

  @NonNull
  public final TextView tvUserLunchTitle;

  @NonNull
  public final View viewOverlay;

  private ActivityPictureOfDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBuildingLogo, @NonNull ImageView ivPicOfDay,
      @NonNull LinearLayout pictureOfDayRoot, @NonNull Group summaryGroup,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvGuestLunchTitle, @NonNull TextView tvUserLunchTitle,
      @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.ivBuildingLogo = ivBuildingLogo;
    this.ivPicOfDay = ivPicOfDay;
    this.pictureOfDayRoot = pictureOfDayRoot;
    this.summaryGroup = summaryGroup;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvGuestLunchTitle = tvGuestLunchTitle;
    this.tvUserLunchTitle = tvUserLunchTitle;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // itself rather than the parent. The parent still supplies the root's layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureOfDayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.ivBuildingLogo;
      ImageView ivBuildingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildingLogo == null) {
        break missingId;
      }

      id = R.id.ivPicOfDay;
      ImageView ivPicOfDay = ViewBindings.findChildViewById(rootView, id);
      if (ivPicOfDay == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches the root's children,
      // never the root itself. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout pictureOfDayRoot = (LinearLayout) rootView;

      id = R.id.summaryGroup;
      Group summaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (summaryGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvGuestLunchTitle;
      TextView tvGuestLunchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLunchTitle == null) {
        break missingId;
      }

      id = R.id.tvUserLunchTitle;
      TextView tvUserLunchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLunchTitle == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      return new ActivityPictureOfDayBinding((LinearLayout) rootView, ivBuildingLogo, ivPicOfDay,
          pictureOfDayRoot, summaryGroup, toolbar, tvEmptyMessage, tvGuestLunchTitle,
          tvUserLunchTitle, viewOverlay);
    }
    // Reached only via a break, so id still holds the ID whose lookup failed. For a missing
    // toolbar the message ends with a name like <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
