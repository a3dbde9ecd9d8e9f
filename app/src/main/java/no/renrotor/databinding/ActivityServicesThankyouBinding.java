/*
 * Wraps the service thank-you layout, a RelativeLayout root, with a BottomBar widget, a title text
 * view and a nested toolbar binding. inflate creates the tree and defers to bind, which requires
 * all three children and throws naming the first missing id.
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
import no.renrotor.ui.widgets.BottomBar;

public final class ActivityServicesThankyouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's BottomBar widget, so the view at this id must be that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final TextView thankYouTitle;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  private ActivityServicesThankyouBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull TextView thankYouTitle,
      @NonNull ToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.thankYouTitle = thankYouTitle;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach below runs only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_services_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesThankyouBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, bottomBar first, and the first null breaks out with id naming the
    // missing view.
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.thank_you_title;
      TextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Builds the toolbar's nested binding, which checks the included layout's own views.
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      return new ActivityServicesThankyouBinding((RelativeLayout) rootView, bottomBar,
          thankYouTitle, binding_toolbarContainer);
    }
    // Names the missing view in the thrown message through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
