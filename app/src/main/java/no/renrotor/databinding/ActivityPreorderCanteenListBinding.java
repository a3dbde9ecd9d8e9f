/*
 * Binds the activity_preorder_canteen_list layout, whose root is a SwipeRefreshLayout, to typed
 * fields. inflate creates the view tree and hands it to bind. bind finds the save button and the
 * recycler, reuses the root as refreshLayout, and wraps the included toolbar in its own
 * ToolbarBinding. Each reference is found once and kept in a final field.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import no.renrotor.R;

public final class ActivityPreorderCanteenListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView preorderMenuRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  private ActivityPreorderCanteenListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull RecyclerView preorderMenuRecycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.preorderMenuRecycler = preorderMenuRecycler;
    this.refreshLayout = refreshLayout;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreorderCanteenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreorderCanteenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preorder_canteen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreorderCanteenListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.preorderMenuRecycler;
      RecyclerView preorderMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (preorderMenuRecycler == null) {
        break missingId;
      }

      // refreshLayout and rootView are the same object; the cast throws ClassCastException if the
      // layout root is not a SwipeRefreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Hands the included subtree to ToolbarBinding.bind, which runs its own required-view checks
      // on it and can throw for views missing there.
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      return new ActivityPreorderCanteenListBinding((SwipeRefreshLayout) rootView, btnSave,
          preorderMenuRecycler, refreshLayout, binding_toolbarContainer);
    }
    // id holds whichever lookup broke out of the block, so only the first missing view is named
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
