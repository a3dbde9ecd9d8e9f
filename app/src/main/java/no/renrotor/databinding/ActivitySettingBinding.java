/*
 * Wraps the settings layout, a LinearLayout root holding one CircleMenuGridView. inflate creates
 * the tree and calls bind, which requires that grid view by id and otherwise throws naming it.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.circleMenu.CircleMenuGridView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleMenuGridView circleMenuGridView;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final LinearLayout settingsRoot;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleMenuGridView circleMenuGridView, @NonNull LinearLayout settingsRoot) {
    this.rootView = rootView;
    this.circleMenuGridView = circleMenuGridView;
    this.settingsRoot = settingsRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, the break leaves id set to it for the exception
      // message.
      id = R.id.circleMenuGridView;
      CircleMenuGridView circleMenuGridView = ViewBindings.findChildViewById(rootView, id);
      if (circleMenuGridView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as settingsRoot; the cast throws
      // ClassCastException unless the root is a LinearLayout.
      LinearLayout settingsRoot = (LinearLayout) rootView;

      return new ActivitySettingBinding((LinearLayout) rootView, circleMenuGridView, settingsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
