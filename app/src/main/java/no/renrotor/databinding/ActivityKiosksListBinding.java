/*
 * Gives typed access to R.layout.activity_kiosks_list, a LinearLayout root with one RecyclerView,
 * rvKiosksList. inflate builds the tree and hands it to bind. bind finds the list by id under the
 * root and either wraps both views or throws a NullPointerException naming the id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_kiosks_list.
 */
public final class ActivityKiosksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvKiosksList;

  private ActivityKiosksListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvKiosksList) {
    this.rootView = rootView;
    this.rvKiosksList = rvKiosksList;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View type declared by ViewBinding, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKiosksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKiosksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kiosks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKiosksListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvKiosksList;
      // The lookup searches below rootView and skips the root itself, so the list must be a
      // descendant of the inflated root.
      RecyclerView rvKiosksList = ViewBindings.findChildViewById(rootView, id);
      if (rvKiosksList == null) {
        break missingId;
      }

      return new ActivityKiosksListBinding((LinearLayout) rootView, rvKiosksList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
