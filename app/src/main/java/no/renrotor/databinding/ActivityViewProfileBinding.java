/*
 * Collects typed references to the views of the view-profile layout. The inflate overloads inflate
 * it from R.layout.activity_view_profile and hand it to bind. bind finds each required view by id
 * in a fixed order and throws a NullPointerException naming the first id that is absent; otherwise
 * it builds the instance through the private constructor. The included toolbar is exposed as a
 * nested ToolbarBinding, while the other fields are plain view references that belong to the one
 * tree this binding was made from.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;

public final class ActivityViewProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  /**
   * Held as a plain View, so only the base View API, such as visibility, is available for it
   * without a cast.
   */
  @NonNull
  public final View emailDivider;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so showing or
   * hiding it toggles those views together.
   */
  @NonNull
  public final Group groupEmployeeNumber;

  @NonNull
  public final ShapeableImageView ivEmail;

  @NonNull
  public final ShapeableImageView ivEmployeeNumber;

  @NonNull
  public final ShapeableImageView ivPhone;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final View phoneDivider;

  /**
   * Held as a ToolbarBinding wrapping the included layout, not as the raw included view.
   */
  @NonNull
  public final ToolbarBinding toolbarProfileUpdate;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvEmployeeNumberTitle;

  @NonNull
  public final TextView tvEmployeeNumberValue;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvUsernameFull;

  /**
   * Called only from bind after every lookup has returned non-null; the arguments are stored as
   * given.
   */
  private ActivityViewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull View emailDivider,
      @NonNull Group groupEmployeeNumber, @NonNull ShapeableImageView ivEmail,
      @NonNull ShapeableImageView ivEmployeeNumber, @NonNull ShapeableImageView ivPhone,
      @NonNull ShapeableImageView ivProfileImage, @NonNull View phoneDivider,
      @NonNull ToolbarBinding toolbarProfileUpdate, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvEmailValue, @NonNull TextView tvEmployeeNumberTitle,
      @NonNull TextView tvEmployeeNumberValue, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPhoneValue, @NonNull TextView tvUsernameFull) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.emailDivider = emailDivider;
    this.groupEmployeeNumber = groupEmployeeNumber;
    this.ivEmail = ivEmail;
    this.ivEmployeeNumber = ivEmployeeNumber;
    this.ivPhone = ivPhone;
    this.ivProfileImage = ivProfileImage;
    this.phoneDivider = phoneDivider;
    this.toolbarProfileUpdate = toolbarProfileUpdate;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailValue = tvEmailValue;
    this.tvEmployeeNumberTitle = tvEmployeeNumberTitle;
    this.tvEmployeeNumberValue = tvEmployeeNumberValue;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneValue = tvPhoneValue;
    this.tvUsernameFull = tvUsernameFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps default layout params and is not attached; placing
   * getRoot() in a window or parent is left to the caller.
   */
  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even with a parent, so the parent only supplies layout
    // params and bind gets the layout's own root. The manual addView then attaches it, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree from the matching layout with a ConstraintLayout root; each lookup searches
   * the descendants of rootView.
   */
  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because the checks stop at the first null, their order decides which id is reported: with
      // both ivPhone and tvPhoneValue absent, the exception names only ivPhone.
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.emailDivider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.groupEmployeeNumber;
      Group groupEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ShapeableImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivEmployeeNumber;
      ShapeableImageView ivEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ShapeableImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.toolbarProfileUpdate;
      View toolbarProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileUpdate == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, and its result, not the raw view, is what gets
      // stored.
      ToolbarBinding binding_toolbarProfileUpdate = ToolbarBinding.bind(toolbarProfileUpdate);

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvEmployeeNumberTitle;
      TextView tvEmployeeNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvEmployeeNumberValue;
      TextView tvEmployeeNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNumberValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneValue;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tvUsernameFull;
      TextView tvUsernameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameFull == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityViewProfileBinding((ConstraintLayout) rootView, bottomBar, emailDivider,
          groupEmployeeNumber, ivEmail, ivEmployeeNumber, ivPhone, ivProfileImage, phoneDivider,
          binding_toolbarProfileUpdate, tvEmailTitle, tvEmailValue, tvEmployeeNumberTitle,
          tvEmployeeNumberValue, tvPhoneTitle, tvPhoneValue, tvUsernameFull);
    }
    // Only reachable through a break, with id left at the failing lookup. getResourceName renders
    // it as package:id/entry, so the message ends in id/tvUsernameFull if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
