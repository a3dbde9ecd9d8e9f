/*
 * Binds the circle-menu view layout: an icon, a title, an underline View and the root
 * LinearLayout, which is also exposed as menuContainer. bind finds iconUnderline, menuIcon and
 * menuTitle in that order and stops at the first missing one with a NullPointerException naming
 * it. menuContainer is the root cast, not looked up. The resulting fields are final, so the
 * binding always refers to the views it was built from.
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

/**
 * Binding for R.layout.dashboard_view_circle_menu.
 */
public final class DashboardViewCircleMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so it can be any view type in the layout; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View iconUnderline;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  private DashboardViewCircleMenuBinding(@NonNull LinearLayout rootView,
      @NonNull View iconUnderline, @NonNull LinearLayout menuContainer, @NonNull ImageView menuIcon,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.iconUnderline = iconUnderline;
    this.menuContainer = menuContainer;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardViewCircleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardViewCircleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_view_circle_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardViewCircleMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconUnderline;
      View iconUnderline = ViewBindings.findChildViewById(rootView, id);
      if (iconUnderline == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // menuContainer and the root are one object; it is not searched for because
      // findChildViewById looks only at descendants.
      LinearLayout menuContainer = (LinearLayout) rootView;

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DashboardViewCircleMenuBinding((LinearLayout) rootView, iconUnderline,
          menuContainer, menuIcon, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
