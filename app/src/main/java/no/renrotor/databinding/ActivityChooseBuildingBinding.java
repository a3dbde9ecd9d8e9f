/*
 * Gives typed access to the choose-building screen: a ConstraintLayout root holding a search field
 * and its layout, a result scroll view with two building lists, an empty-list message, titles, a
 * description, a continue button, a guideline and an androidx Toolbar. inflate inflates the layout
 * and hands its root to bind. bind checks each required child in a fixed order, stops at the first
 * one it cannot find and throws with that id's resource name. The private constructor runs only
 * when all are present, so no field of a built instance is null.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ActivityChooseBuildingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout chooseBuildingRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerViewOtherBuildings;

  @NonNull
  public final RecyclerView recyclerViewUserBuildings;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final NestedScrollView svResult;

  /**
   * A plain androidx Toolbar found directly by id, unlike the screens that wrap their toolbar in a
   * nested ToolbarBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvTitleOtherBuildings;

  @NonNull
  public final TextView tvTitleYourBuildings;

  @NonNull
  public final TextView txtDescription;

  private ActivityChooseBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout chooseBuildingRoot,
      @NonNull EditText etSearch, @NonNull Guideline guideline,
      @NonNull RecyclerView recyclerViewOtherBuildings,
      @NonNull RecyclerView recyclerViewUserBuildings, @NonNull ConstraintLayout searchLayout,
      @NonNull NestedScrollView svResult, @NonNull Toolbar toolbar, @NonNull TextView tvEmptyList,
      @NonNull TextView tvTitleOtherBuildings, @NonNull TextView tvTitleYourBuildings,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chooseBuildingRoot = chooseBuildingRoot;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.recyclerViewOtherBuildings = recyclerViewOtherBuildings;
    this.recyclerViewUserBuildings = recyclerViewUserBuildings;
    this.searchLayout = searchLayout;
    this.svResult = svResult;
    this.toolbar = toolbar;
    this.tvEmptyList = tvEmptyList;
    this.tvTitleOtherBuildings = tvTitleOtherBuildings;
    this.tvTitleYourBuildings = tvTitleYourBuildings;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only lends layout params. The explicit
    // addView keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_choose_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBuildingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view. If
    // etSearch is absent, for instance, guideline and every later id are skipped and the message
    // names etSearch.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Taken from the root itself, this step has no lookup and cannot break out. The cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout chooseBuildingRoot = (ConstraintLayout) rootView;

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerViewOtherBuildings;
      RecyclerView recyclerViewOtherBuildings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOtherBuildings == null) {
        break missingId;
      }

      id = R.id.recyclerViewUserBuildings;
      RecyclerView recyclerViewUserBuildings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserBuildings == null) {
        break missingId;
      }

      // searchLayout is a separate ConstraintLayout below the root, so it is looked up rather than
      // taken from rootView.
      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.svResult;
      NestedScrollView svResult = ViewBindings.findChildViewById(rootView, id);
      if (svResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tvTitleOtherBuildings;
      TextView tvTitleOtherBuildings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOtherBuildings == null) {
        break missingId;
      }

      id = R.id.tvTitleYourBuildings;
      TextView tvTitleYourBuildings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYourBuildings == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // All looked-up children were found. The root is cast once more for the rootView field,
      // which chooseBuildingRoot also references.
      return new ActivityChooseBuildingBinding((ConstraintLayout) rootView, btnContinue,
          chooseBuildingRoot, etSearch, guideline, recyclerViewOtherBuildings,
          recyclerViewUserBuildings, searchLayout, svResult, toolbar, tvEmptyList,
          tvTitleOtherBuildings, tvTitleYourBuildings, txtDescription);
    }
    // getResourceName converts the numeric id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
