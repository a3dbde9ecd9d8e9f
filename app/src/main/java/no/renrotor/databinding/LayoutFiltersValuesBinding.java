/*
 * Binds a summary layout showing a date, a time range and a change-filters TextView inside a
 * ConstraintLayout root. inflate creates the views and bind looks up the three TextViews by id in
 * a fixed order. The root is also exposed as valuesRoot, so getRoot and valuesRoot return the same
 * object. A missing TextView stops bind with a NullPointerException naming its id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LayoutFiltersValuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTimeRange;

  @NonNull
  public final TextView txtChangeFilters;

  /**
   * valuesRoot holds the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout valuesRoot;

  private LayoutFiltersValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDate, @NonNull TextView textTimeRange,
      @NonNull TextView txtChangeFilters, @NonNull ConstraintLayout valuesRoot) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textTimeRange = textTimeRange;
    this.txtChangeFilters = txtChangeFilters;
    this.valuesRoot = valuesRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiltersValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiltersValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the view stays detached. It is attached only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filters_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiltersValuesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // If textDate is present but textTimeRange is missing, the second lookup breaks out and
    // txtChangeFilters is never searched for.
    missingId: {
      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTimeRange;
      TextView textTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (textTimeRange == null) {
        break missingId;
      }

      id = R.id.txtChangeFilters;
      TextView txtChangeFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeFilters == null) {
        break missingId;
      }

      // The root is reused as valuesRoot without a lookup, so this step cannot fail through the
      // break. It does throw a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout valuesRoot = (ConstraintLayout) rootView;

      return new LayoutFiltersValuesBinding((ConstraintLayout) rootView, textDate, textTimeRange,
          txtChangeFilters, valuesRoot);
    }
    // The message always names one of the three TextView ids, because only their lookups can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
