/*
 * Wraps the badge layout's FrameLayout root and its one required TextView. Both inflate overloads
 * end in bind, so a layout that lacks the text view fails the same way however the view was
 * obtained.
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

public final class ViewMenuNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView menuBadgeText;

  private ViewMenuNotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView menuBadgeText) {
    this.rootView = rootView;
    this.menuBadgeText = menuBadgeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done
    // separately below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_menu_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuNotificationBadgeBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id holding that lookup's ID. The code after the block
    // turns that ID into a resource name for the exception message.
    missingId: {
      id = R.id.menu_badge_text;
      TextView menuBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (menuBadgeText == null) {
        break missingId;
      }

      return new ViewMenuNotificationBadgeBinding((FrameLayout) rootView, menuBadgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
