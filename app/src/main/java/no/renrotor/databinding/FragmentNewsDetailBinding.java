/*
 * Binds the fragment_news_detail layout, a RelativeLayout whose one bound child is an included
 * comment-entry layout. bind finds the include's root by ID and wraps it in a nested
 * LayoutAddCommentViewBinding. Callers reach the comment views through that nested field. If the
 * include is absent, bind throws with its resource name.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutAddCommentViewBinding layoutAddComment;

  private FragmentNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAddCommentViewBinding layoutAddComment) {
    this.rootView = rootView;
    this.layoutAddComment = layoutAddComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root, then attaches manually if asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutAddComment;
      // Only the include's root is found here; the views inside it are resolved by the nested
      // bind.
      View layoutAddComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddComment == null) {
        break missingId;
      }
      // An exception from the nested bind propagates as-is and skips this method's error path.
      LayoutAddCommentViewBinding binding_layoutAddComment = LayoutAddCommentViewBinding.bind(layoutAddComment);

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentNewsDetailBinding((RelativeLayout) rootView, binding_layoutAddComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
