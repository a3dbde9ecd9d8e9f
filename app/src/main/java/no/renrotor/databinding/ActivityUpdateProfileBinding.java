/*
 * Collects typed references to the views of the update-profile layout so activity code can reach
 * them without findViewById calls or casts. Both inflate overloads inflate
 * R.layout.activity_update_profile and pass the result to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each required view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find; otherwise it hands all the views to the
 * private constructor. An instance holds only final references into the one tree it was bound to,
 * so a fresh tree needs a fresh binding.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;

public final class ActivityUpdateProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot, whose return type is narrowed from View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final MaterialCardView cvProfileImage;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final ImageView ivInputEmail;

  @NonNull
  public final ImageView ivInputFirstName;

  @NonNull
  public final ImageView ivInputLastName;

  @NonNull
  public final ImageView ivInputPhone;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final ScrollView svRoot;

  /**
   * The included toolbar is held as its own binding object rather than as a View, so its inner
   * views are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarProfileUpdate;

  @NonNull
  public final TextView tvEdit;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so each argument is non-null;
   * nothing is validated here.
   */
  private ActivityUpdateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull MaterialCardView cvProfileImage,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputFirstName,
      @NonNull TextInputLayout inputLastName, @NonNull TextInputLayout inputPhone,
      @NonNull ImageView ivInputEmail, @NonNull ImageView ivInputFirstName,
      @NonNull ImageView ivInputLastName, @NonNull ImageView ivInputPhone,
      @NonNull ImageView ivProfile, @NonNull EditText phoneNumberEditText,
      @NonNull ScrollView svRoot, @NonNull ToolbarBinding toolbarProfileUpdate,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cvProfileImage = cvProfileImage;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPhone = inputPhone;
    this.ivInputEmail = ivInputEmail;
    this.ivInputFirstName = ivInputFirstName;
    this.ivInputLastName = ivInputLastName;
    this.ivInputPhone = ivInputPhone;
    this.ivProfile = ivProfile;
    this.phoneNumberEditText = phoneNumberEditText;
    this.svRoot = svRoot;
    this.toolbarProfileUpdate = toolbarProfileUpdate;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params and stays detached until the
   * caller adds it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. A non-null parent still
    // supplies the root's layout params, and attaching by hand afterwards means bind receives the
    // layout's own root rather than the parent. With attachToParent true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from the matching layout whose root is a RelativeLayout; the lookups
   * search below rootView, not rootView itself.
   */
  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one id is reported. If
      // etEmail and svRoot were both absent, id would still hold R.id.etEmail when the block
      // exits, and svRoot would never be searched.
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cvProfileImage;
      MaterialCardView cvProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileImage == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      TextInputLayout inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      TextInputLayout inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.ivInputEmail;
      ImageView ivInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivInputEmail == null) {
        break missingId;
      }

      id = R.id.ivInputFirstName;
      ImageView ivInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivInputFirstName == null) {
        break missingId;
      }

      id = R.id.ivInputLastName;
      ImageView ivInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (ivInputLastName == null) {
        break missingId;
      }

      id = R.id.ivInputPhone;
      ImageView ivInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivInputPhone == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.svRoot;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.toolbarProfileUpdate;
      View toolbarProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileUpdate == null) {
        break missingId;
      }
      // The raw view is wrapped by ToolbarBinding.bind, and that binding, not the view, is what
      // the constructor receives.
      ToolbarBinding binding_toolbarProfileUpdate = ToolbarBinding.bind(toolbarProfileUpdate);

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast comes only after all lookups pass, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new ActivityUpdateProfileBinding((RelativeLayout) rootView, bottomBar, cvProfileImage,
          etEmail, etFirstName, etLastName, inputEmail, inputFirstName, inputLastName, inputPhone,
          ivInputEmail, ivInputFirstName, ivInputLastName, ivInputPhone, ivProfile,
          phoneNumberEditText, svRoot, binding_toolbarProfileUpdate, tvEdit);
    }
    // Reached only through a break, so id names the first missing view. getResourceName gives the
    // package:id/entry form, so a missing etLastName produces a message ending in id/etLastName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
