/*
 * Gives the building-information screen typed references to its views, so callers need no
 * findViewById calls or casts. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id in a fixed order and creates the binding only when all eight
 * are found. If one is missing, bind throws a NullPointerException naming the first missing id, so
 * no field of a returned binding is null.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.HtmlTextView;

public final class FragmentBuildingInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBuildingBanner;

  @NonNull
  public final RecyclerView recyclerViewExternalApp;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * Typed as the project's HtmlTextView, so callers get that subclass without a cast.
   */
  @NonNull
  public final HtmlTextView tvBuildingDescription;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFloorPlan;

  private FragmentBuildingInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull Group group, @NonNull ImageView ivBuildingBanner,
      @NonNull RecyclerView recyclerViewExternalApp, @NonNull RecyclerView rvContacts,
      @NonNull HtmlTextView tvBuildingDescription, @NonNull TextView tvBuildingName,
      @NonNull TextView tvDirection, @NonNull TextView tvFloorPlan) {
    this.rootView = rootView;
    this.group = group;
    this.ivBuildingBanner = ivBuildingBanner;
    this.recyclerViewExternalApp = recyclerViewExternalApp;
    this.rvContacts = rvContacts;
    this.tvBuildingDescription = tvBuildingDescription;
    this.tvBuildingName = tvBuildingName;
    this.tvDirection = tvDirection;
    this.tvFloorPlan = tvFloorPlan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new tree is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would search the wrong view. Passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_building_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildingInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivBuildingBanner;
      ImageView ivBuildingBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildingBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewExternalApp;
      RecyclerView recyclerViewExternalApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExternalApp == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvBuildingDescription;
      HtmlTextView tvBuildingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingDescription == null) {
        break missingId;
      }

      id = R.id.tvBuildingName;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvFloorPlan;
      TextView tvFloorPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPlan == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all lookups pass.
      return new FragmentBuildingInformationBinding((NestedScrollView) rootView, group,
          ivBuildingBanner, recyclerViewExternalApp, rvContacts, tvBuildingDescription,
          tvBuildingName, tvDirection, tvFloorPlan);
    }
    // Reached only through a break, with id still holding the failed lookup. For a missing banner
    // image, the message carries the resource name of R.id.ivBuildingBanner in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
