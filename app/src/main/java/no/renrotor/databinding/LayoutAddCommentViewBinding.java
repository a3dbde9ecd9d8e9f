/*
 * Binds the add-comment prompt. inflate builds layout_add_comment_view, and bind finds the avatar
 * and the prompt text and pairs them with the LinearLayout root. That root also serves as the
 * layoutAddComment field.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import no.renrotor.R;

public final class LayoutAddCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  /**
   * Holds the same LinearLayout as rootView, so both names refer to one view.
   */
  @NonNull
  public final LinearLayout layoutAddComment;

  @NonNull
  public final TextView txtAddComment;

  private LayoutAddCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgUserAvatar, @NonNull LinearLayout layoutAddComment,
      @NonNull TextView txtAddComment) {
    this.rootView = rootView;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutAddComment = layoutAddComment;
    this.txtAddComment = txtAddComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is attached by hand when asked. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_add_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCommentViewBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource.
    int id;
    missingId: {
      id = R.id.imgUserAvatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // This cast sits between lookups and needs no id, because the root itself is the layout. A
      // root of another type throws a ClassCastException here, before txtAddComment is checked.
      LinearLayout layoutAddComment = (LinearLayout) rootView;

      id = R.id.txtAddComment;
      // Only two views can be missing, so the error names either imgUserAvatar or txtAddComment,
      // and the avatar is named first when both are absent.
      TextView txtAddComment = ViewBindings.findChildViewById(rootView, id);
      if (txtAddComment == null) {
        break missingId;
      }

      return new LayoutAddCommentViewBinding((LinearLayout) rootView, imgUserAvatar,
          layoutAddComment, txtAddComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
