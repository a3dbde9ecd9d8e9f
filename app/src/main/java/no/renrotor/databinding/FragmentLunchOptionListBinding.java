/*
 * Holds the views of the fragment_lunch_option_list layout: a RelativeLayout root with a close
 * ImageView, a LinearLayout content container, a back ImageView inside its own RelativeLayout, a
 * RecyclerView of options and a title TextView. inflate builds the tree and passes it to bind.
 * bind checks the six children in order and either returns the holder or throws for the first ID
 * it could not find. The fields stay fixed for the binding's lifetime, so the same view instances
 * are reused on every access.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class FragmentLunchOptionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBackContainer;

  @NonNull
  public final RecyclerView rvLunchOptions;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Reachable only through bind, which guarantees all six views are present before calling it.
   */
  private FragmentLunchOptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout contentContainer,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlBackContainer,
      @NonNull RecyclerView rvLunchOptions, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentContainer = contentContainer;
    this.ivBack = ivBack;
    this.rlBackContainer = rlBackContainer;
    this.rvLunchOptions = rvLunchOptions;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLunchOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLunchOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than the parent. It then
    // attaches manually when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lunch_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLunchOptionListBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: btnClose, contentContainer, ivBack, rlBackContainer, rvLunchOptions,
    // tvDialogTitle. Only the first absent ID is ever reported.
    missingId: {
      // The close control here has the ID btnClose, distinct from the btn_close ID bound in the
      // lunch layout.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The back container and the back icon are looked up independently by ID; bind does not
      // check how they are nested.
      id = R.id.rlBackContainer;
      RelativeLayout rlBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBackContainer == null) {
        break missingId;
      }

      id = R.id.rvLunchOptions;
      RecyclerView rvLunchOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvLunchOptions == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentLunchOptionListBinding((RelativeLayout) rootView, btnClose, contentContainer,
          ivBack, rlBackContainer, rvLunchOptions, tvDialogTitle);
    }
    // The message carries the resource name of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
