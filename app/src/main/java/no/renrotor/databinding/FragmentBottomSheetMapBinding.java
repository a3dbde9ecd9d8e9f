/*
 * Binds the map bottom sheet layout: a top line view, a search view, a RecyclerView for results
 * and an included filters section. The included section gets its own LayoutFiltersValuesBinding,
 * built by passing the view found under filterValues to that class's bind, so its inner views are
 * reached through the filterValues field rather than as fields here. The inflate overloads build
 * the tree and call bind, which checks the children in order and throws naming the first missing
 * id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * A view binding class for the 'fragment_bottom_sheet_map' layout file.
 */
public final class FragmentBottomSheetMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View; bind assigns the lookup's result to View, so the view under this id may
   * be of any type.
   */
  @NonNull
  public final View bottomSheetTopLine;

  /**
   * A nested binding, not a view; its root is the view with id filterValues inside this layout,
   * and its child views are bound by the nested class.
   */
  @NonNull
  public final LayoutFiltersValuesBinding filterValues;

  @NonNull
  public final SearchView mapsDialogSearchView;

  @NonNull
  public final RecyclerView rvMapsSearchResults;

  /**
   * Private so the nested binding and views always come from bind, which has checked each for
   * null.
   */
  private FragmentBottomSheetMapBinding(@NonNull LinearLayout rootView, @NonNull View bottomSheetTopLine, @NonNull LayoutFiltersValuesBinding filterValues, @NonNull SearchView mapsDialogSearchView, @NonNull RecyclerView rvMapsSearchResults) {
    this.rootView = rootView;
    this.bottomSheetTopLine = bottomSheetTopLine;
    this.filterValues = filterValues;
    this.mapsDialogSearchView = mapsDialogSearchView;
    this.rvMapsSearchResults = rvMapsSearchResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's LinearLayout, which bind
    // casts; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetTopLine;
      View bottomSheetTopLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopLine == null) {
        break missingId;
      }

      id = R.id.filterValues;
      // Found as a plain View because it is only handed on to the nested bind, which does its own
      // checks.
      View filterValues = ViewBindings.findChildViewById(rootView, id);
      if (filterValues == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the nested bind throws its own
      // exception naming that view, so this method's id is not used; that happens before the
      // search view and results list are checked.
      LayoutFiltersValuesBinding binding_filterValues = LayoutFiltersValuesBinding.bind(filterValues);

      id = R.id.mapsDialogSearchView;
      SearchView mapsDialogSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mapsDialogSearchView == null) {
        break missingId;
      }

      id = R.id.rvMapsSearchResults;
      RecyclerView rvMapsSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvMapsSearchResults == null) {
        break missingId;
      }

      // The nested binding goes in place of the raw view, and the unchecked cast requires the root
      // to be a LinearLayout.
      return new FragmentBottomSheetMapBinding((LinearLayout) rootView, bottomSheetTopLine,
          binding_filterValues, mapsDialogSearchView, rvMapsSearchResults);
    }
    // Only this method's own breaks reach here; failures inside the nested bind have already
    // thrown from that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
