/*
 * Binds the dashboard layout, a FrameLayout root holding a floating action button and a
 * RecyclerView. bind finds the two children by id and reuses the root itself as the container
 * field. If a child is missing, it throws a NullPointerException naming the first id not found.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import no.renrotor.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton activeDoorKeysBtn;

  /**
   * Same object as the private rootView, exposed publicly under the name container.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton activeDoorKeysBtn, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activeDoorKeysBtn = activeDoorKeysBtn;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the new FrameLayout root. Attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activeDoorKeysBtn;
      FloatingActionButton activeDoorKeysBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeDoorKeysBtn == null) {
        break missingId;
      }

      // The root layout itself serves as the container.
      FrameLayout container = (FrameLayout) rootView;

      // id is set again before this lookup, so a missing recycler view reports its own id. The
      // container step leaves id unchanged because it cannot fail.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast twice, once for getRoot and once for container, so both refer to one
      // FrameLayout. A root of another type throws ClassCastException.
      return new FragmentDashboardBinding((FrameLayout) rootView, activeDoorKeysBtn, container,
          recyclerView);
    }
    // id still holds the failed lookup, either activeDoorKeysBtn or recyclerView, since only those
    // two steps can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
