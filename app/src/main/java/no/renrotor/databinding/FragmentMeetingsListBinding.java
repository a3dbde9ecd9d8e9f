/*
 * Binds the fragment_meetings_list layout, a CoordinatorLayout whose children include two included
 * sub-layouts. For these, bind finds the include's root view by ID and wraps it in its own nested
 * binding (LayoutFiltersValuesBinding and FragmentFiltersBinding). Alongside them it finds a
 * FrameLayout, a LinearLayout list container and a separator View. Callers reach the included
 * layouts' views through the nested binding fields instead of through this class directly. Any
 * child absent at this level ends in the shared missing-ID exception.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class FragmentMeetingsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included filter values layout, not a raw view.
   */
  @NonNull
  public final LayoutFiltersValuesBinding filterValues;

  @NonNull
  public final FragmentFiltersBinding filtersLayout;

  @NonNull
  public final FrameLayout filtersRoot;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final View viewSeparator;

  private FragmentMeetingsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutFiltersValuesBinding filterValues,
      @NonNull FragmentFiltersBinding filtersLayout, @NonNull FrameLayout filtersRoot,
      @NonNull LinearLayout listContainer, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.filterValues = filterValues;
    this.filtersLayout = filtersLayout;
    this.filtersRoot = filtersRoot;
    this.listContainer = listContainer;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches manually only when requested, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_meetings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterValues;
      // Looked up as a plain View because only its subtree matters; the nested binding built from
      // it is what gets stored.
      View filterValues = ViewBindings.findChildViewById(rootView, id);
      if (filterValues == null) {
        break missingId;
      }
      // The nested bind is a separate call. Any exception it throws propagates directly instead of
      // passing through this method's missingId path, so its message refers to views inside the
      // include.
      LayoutFiltersValuesBinding binding_filterValues = LayoutFiltersValuesBinding.bind(filterValues);

      id = R.id.filtersLayout;
      View filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }
      // Same pattern as filterValues: the included root is wrapped by FragmentFiltersBinding, and
      // that binding is what the field keeps.
      FragmentFiltersBinding binding_filtersLayout = FragmentFiltersBinding.bind(filtersLayout);

      id = R.id.filtersRoot;
      FrameLayout filtersRoot = ViewBindings.findChildViewById(rootView, id);
      if (filtersRoot == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentMeetingsListBinding((CoordinatorLayout) rootView, binding_filterValues,
          binding_filtersLayout, filtersRoot, listContainer, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
