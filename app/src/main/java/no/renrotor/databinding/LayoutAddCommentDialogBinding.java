/*
 * Binds the add-comment dialog layout. inflate builds layout_add_comment_dialog, and bind gathers
 * the text field, the send icon and its surrounding layout, the user avatar and the sending
 * progress bar under a RelativeLayout root. The container field and the root are the same view,
 * cast once before any lookup.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import no.renrotor.R;

public final class LayoutAddCommentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field return one reference.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final RelativeLayout layoutSend;

  @NonNull
  public final ProgressBar progressMessageSending;

  private LayoutAddCommentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull EditText edtComment, @NonNull ImageView imgSend,
      @NonNull ShapeableImageView imgUserAvatar, @NonNull RelativeLayout layoutSend,
      @NonNull ProgressBar progressMessageSending) {
    this.rootView = rootView;
    this.container = container;
    this.edtComment = edtComment;
    this.imgSend = imgSend;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutSend = layoutSend;
    this.progressMessageSending = progressMessageSending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is done by hand afterwards. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_add_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCommentDialogBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the container is taken by casting the
      // root directly. This cast runs before id is set, but no break can happen until a lookup has
      // assigned id.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      // The avatar must be a ShapeableImageView. A view of another class with this id fails with a
      // ClassCastException instead of the missing-view error.
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      // For example, if edtComment, imgSend and imgUserAvatar are found but layoutSend is missing,
      // id ends as R.id.layoutSend and progressMessageSending is never looked up.
      RelativeLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.progressMessageSending;
      ProgressBar progressMessageSending = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageSending == null) {
        break missingId;
      }

      return new LayoutAddCommentDialogBinding((RelativeLayout) rootView, container, edtComment,
          imgSend, imgUserAvatar, layoutSend, progressMessageSending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
