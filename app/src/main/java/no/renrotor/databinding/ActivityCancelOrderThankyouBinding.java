/*
 * Holds typed references to the views of the cancel-order thank-you layout, so callers reach them
 * without casting or repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, or bind can be called on a tree inflated elsewhere. bind resolves the bottom bar and
 * the included toolbar and stops at the first one it cannot find, reporting that view's resource
 * name.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;

public final class ActivityCancelOrderThankyouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  /**
   * Holds a binding for the included toolbar layout, built by ToolbarBinding.bind from the found
   * container, rather than the raw container view.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  private ActivityCancelOrderThankyouBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull ToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent supplies layout parameters but the view is not attached,
    // and attaching is left to the check below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cancel_order_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderThankyouBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and the break leaves this
    // labelled block, id holds the first missing view.
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      return new ActivityCancelOrderThankyouBinding((RelativeLayout) rootView, bottomBar,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
