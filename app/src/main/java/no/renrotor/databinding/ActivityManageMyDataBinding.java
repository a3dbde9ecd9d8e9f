/*
 * Binds R.layout.activity_manage_my_data: a LinearLayout root with one button for deleting the
 * profile and one for getting data. bind looks up the two buttons by id. The manageMyDataRoot
 * field is the root layout itself, taken by a cast, so it and getRoot() return the same object.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_manage_my_data.
 */
public final class ActivityManageMyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteProfile;

  @NonNull
  public final Button btnGetData;

  @NonNull
  public final LinearLayout manageMyDataRoot;

  private ActivityManageMyDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteProfile, @NonNull Button btnGetData,
      @NonNull LinearLayout manageMyDataRoot) {
    this.rootView = rootView;
    this.btnDeleteProfile = btnDeleteProfile;
    this.btnGetData = btnGetData;
    this.manageMyDataRoot = manageMyDataRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached from any parent; the caller must add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_my_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageMyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnDeleteProfile, then btnGetData; if the first is absent, the message names
      // it and the second is never searched.
      id = R.id.btnDeleteProfile;
      Button btnDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProfile == null) {
        break missingId;
      }

      id = R.id.btnGetData;
      Button btnGetData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetData == null) {
        break missingId;
      }

      // findChildViewById skips the view it starts from, so the root is taken by a cast instead; a
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout manageMyDataRoot = (LinearLayout) rootView;

      return new ActivityManageMyDataBinding((LinearLayout) rootView, btnDeleteProfile, btnGetData,
          manageMyDataRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
