/*
 * Binds the circle menu layout, a LinearLayout holding an icon, a title and an underline view.
 * inflate builds the view tree and hands its root to bind. bind resolves each child by id in a
 * fixed order and stops at the first one missing. The root is exposed twice, as getRoot and as
 * menuContainer.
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
 * Binding for R.layout.view_circle_menu.
 */
public final class ViewCircleMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView tvCircleMenuTitle;

  @NonNull
  public final View viewUnderLine;

  private ViewCircleMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull LinearLayout menuContainer, @NonNull TextView tvCircleMenuTitle,
      @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.menuContainer = menuContainer;
    this.tvCircleMenuTitle = tvCircleMenuTitle;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCircleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_circle_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block tracks the id being looked for. Any break leaves id set to the view that
    // was not found, so the message after the block names it. For example, a layout without
    // tvCircleMenuTitle reports that id's resource name.
    missingId: {
      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tvCircleMenuTitle;
      TextView tvCircleMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleMenuTitle == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // menuContainer is the root view itself rather than a child, so no lookup can fail for it.
      LinearLayout menuContainer = (LinearLayout) rootView;

      return new ViewCircleMenuBinding((LinearLayout) rootView, ivMenu, menuContainer,
          tvCircleMenuTitle, viewUnderLine);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
