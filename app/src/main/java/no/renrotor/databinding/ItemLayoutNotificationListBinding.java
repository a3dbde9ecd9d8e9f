/*
 * Binds one notification list row to final fields: an inner LinearLayout container, a thumbnail,
 * and title, description and time labels. inflate builds item_layout_notification_list and passes
 * its root to bind, or bind can be called alone on a recycled view. bind checks the five IDs in a
 * fixed order and throws, naming the first absent one. Only when all five are present does it
 * build the binding, so none of its public fields is ever null.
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

public final class ItemLayoutNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is looked up by ID under the root rather than taken from the root itself, so it is a
   * LinearLayout nested inside rootView, unlike the root-reusing fields in other bindings.
   */
  @NonNull
  public final LinearLayout notificationContainer;

  @NonNull
  public final ImageView notificationIvThumbnail;

  @NonNull
  public final TextView notificationTvCommentedTime;

  @NonNull
  public final TextView notificationTvDescription;

  @NonNull
  public final TextView notificationTvTitle;

  private ItemLayoutNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationContainer, @NonNull ImageView notificationIvThumbnail,
      @NonNull TextView notificationTvCommentedTime, @NonNull TextView notificationTvDescription,
      @NonNull TextView notificationTvTitle) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.notificationIvThumbnail = notificationIvThumbnail;
    this.notificationTvCommentedTime = notificationTvCommentedTime;
    this.notificationTvDescription = notificationTvDescription;
    this.notificationTvTitle = notificationTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutNotificationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the missing ID. The container is
    // checked first and the title last; if only the title is missing, the other four lookups
    // succeed before the exception.
    missingId: {
      id = R.id.notification_container;
      LinearLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notification_iv_thumbnail;
      ImageView notificationIvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (notificationIvThumbnail == null) {
        break missingId;
      }

      id = R.id.notification_tv_commented_time;
      TextView notificationTvCommentedTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTvCommentedTime == null) {
        break missingId;
      }

      id = R.id.notification_tv_description;
      TextView notificationTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationTvDescription == null) {
        break missingId;
      }

      id = R.id.notification_tv_title;
      TextView notificationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a different root type throws
      // ClassCastException after all lookups succeed.
      return new ItemLayoutNotificationListBinding((LinearLayout) rootView, notificationContainer,
          notificationIvThumbnail, notificationTvCommentedTime, notificationTvDescription,
          notificationTvTitle);
    }
    // This runs only after a break. The resource name of the missing ID is added to the exception
    // so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
