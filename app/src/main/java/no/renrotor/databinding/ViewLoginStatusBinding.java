/*
 * Binds the login status layout, a RelativeLayout holding a user image and a login text. inflate
 * builds the tree unattached and hands its root to bind. bind looks up civUserImage and then
 * tvLogin by id, throwing for the first one absent. The root is also exposed as rlLoginStatus.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.view_login_status.
 */
public final class ViewLoginStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView civUserImage;

  @NonNull
  public final RelativeLayout rlLoginStatus;

  @NonNull
  public final TextView tvLogin;

  private ViewLoginStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView civUserImage,
      @NonNull RelativeLayout rlLoginStatus, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.civUserImage = civUserImage;
    this.rlLoginStatus = rlLoginStatus;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the layout root as what bind gets.
    // Attaching during inflation would return the parent, and the RelativeLayout cast would fail.
    View root = inflater.inflate(R.layout.view_login_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civUserImage;
      ImageView civUserImage = ViewBindings.findChildViewById(rootView, id);
      if (civUserImage == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // rlLoginStatus is the root itself, so it needs no lookup and cannot be missing.
      RelativeLayout rlLoginStatus = (RelativeLayout) rootView;

      return new ViewLoginStatusBinding((RelativeLayout) rootView, civUserImage, rlLoginStatus,
          tvLogin);
    }
    // id still holds the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
