/*
 * Binds the badge layout whose root is a FrameLayout, exposing that root twice, as getRoot and as
 * badgeFrameLayout, plus the required menu_badge_text TextView. Both inflate overloads go through
 * bind, which checks the child lookup and throws if the child is absent.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ViewNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeFrameLayout;

  @NonNull
  public final TextView menuBadgeText;

  private ViewNotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeFrameLayout, @NonNull TextView menuBadgeText) {
    this.rootView = rootView;
    this.badgeFrameLayout = badgeFrameLayout;
    this.menuBadgeText = menuBadgeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added at most once, by addView, and only when
    // asked. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with a ClassCastException before any child
      // lookup.
      FrameLayout badgeFrameLayout = (FrameLayout) rootView;

      id = R.id.menu_badge_text;
      TextView menuBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (menuBadgeText == null) {
        break missingId;
      }

      return new ViewNotificationBadgeBinding((FrameLayout) rootView, badgeFrameLayout,
          menuBadgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
