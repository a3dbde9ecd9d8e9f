/*
 * Gives typed access to the change-password screen: its ConstraintLayout root, the bottom bar, the
 * old and new password fields with their TextInputLayout wrappers and image views, and a nested
 * ToolbarBinding. inflate inflates the layout and hands its root to bind. bind looks up every
 * required child in a fixed order and builds the instance only when all are found. The first
 * absent id ends the lookups and is named in the thrown NullPointerException, so a built instance
 * has no null fields.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TextInputLayout inputNewPassword;

  @NonNull
  public final TextInputLayout inputOldPassword;

  @NonNull
  public final ImageView ivNewPassword;

  @NonNull
  public final ImageView ivOldPassword;

  /**
   * Held as a nested binding rather than a View, so callers reach the toolbar's own children
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull TextInputLayout inputNewPassword,
      @NonNull TextInputLayout inputOldPassword, @NonNull ImageView ivNewPassword,
      @NonNull ImageView ivOldPassword, @NonNull ToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.ivNewPassword = ivNewPassword;
    this.ivOldPassword = ivOldPassword;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // holds the first id that was not found. For example, if etNewPassword is absent, the later
    // ids are never checked and the message names etNewPassword.
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.inputNewPassword;
      TextInputLayout inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.inputOldPassword;
      TextInputLayout inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      id = R.id.ivNewPassword;
      ImageView ivNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPassword == null) {
        break missingId;
      }

      id = R.id.ivOldPassword;
      ImageView ivOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPassword == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by ToolbarBinding.bind, and any exception it
      // throws propagates out of this method unchanged.
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, bottomBar,
          etNewPassword, etOldPassword, inputNewPassword, inputOldPassword, ivNewPassword,
          ivOldPassword, binding_toolbarContainer);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
