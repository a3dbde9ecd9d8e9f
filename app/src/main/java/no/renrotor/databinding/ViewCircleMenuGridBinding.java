/*
 * Binds a layout whose views are added straight into a parent the caller supplies, so the
 * binding's root is that parent. inflate adds the layout's views to the parent, then bind finds
 * the RecyclerView among the parent's children by id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.view_circle_menu_grid, a merge layout whose views are added to the parent.
 */
public final class ViewCircleMenuGridBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewCircleMenuGridBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleMenuGridBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the layout has no root of its own to return.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the parent, so the layout's views join it and the
    // parent is what bind receives.
    inflater.inflate(R.layout.view_circle_menu_grid, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCircleMenuGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewCircleMenuGridBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
