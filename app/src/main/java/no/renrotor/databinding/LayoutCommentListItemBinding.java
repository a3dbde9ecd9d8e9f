/*
 * Binds a comment row laid out in a LinearLayout, holding a ShapeableImageView avatar and three
 * TextViews for the comment text, its time and the user's full name. inflate creates the view tree
 * and delegates to bind. bind resolves the four children in turn and stops at the first one it
 * cannot find. The completed binding exposes the children as final public fields and the root
 * through getRoot, and none of them change after construction.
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

public final class LayoutCommentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentAt;

  @NonNull
  public final TextView tvUserFullName;

  private LayoutCommentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull TextView tvComment,
      @NonNull TextView tvCommentAt, @NonNull TextView tvUserFullName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvComment = tvComment;
    this.tvCommentAt = tvCommentAt;
    this.tvUserFullName = tvUserFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent. The addView below then attaches it only on request, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.layout_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The ids are checked in the order avatar, comment, time, name. With only tvCommentAt missing,
    // the first two lookups succeed and the third breaks out, so the exception names tvCommentAt.
    missingId: {
      id = R.id.ivUserAvatar;
      // findChildViewById is typed by the receiving variable, so a view with this id that is not a
      // ShapeableImageView fails with a ClassCastException rather than a null.
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentAt;
      TextView tvCommentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAt == null) {
        break missingId;
      }

      id = R.id.tvUserFullName;
      TextView tvUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFullName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutCommentListItemBinding((LinearLayout) rootView, ivUserAvatar, tvComment,
          tvCommentAt, tvUserFullName);
    }
    // Only a break reaches here, so id holds the failing id; its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
