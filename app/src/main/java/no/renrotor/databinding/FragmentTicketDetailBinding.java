/*
 * Binds the fragment_ticket_detail layout: a RelativeLayout root with an included comment-entry
 * layout and a separate RelativeLayout container. bind first finds the include's root and wraps it
 * in a nested LayoutAddCommentViewBinding, then looks up the container. It returns the holder only
 * when both are present.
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

public final class FragmentTicketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included comment layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutAddCommentViewBinding layoutAddComment;

  @NonNull
  public final RelativeLayout ticketDetailContainer;

  private FragmentTicketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAddCommentViewBinding layoutAddComment,
      @NonNull RelativeLayout ticketDetailContainer) {
    this.rootView = rootView;
    this.layoutAddComment = layoutAddComment;
    this.ticketDetailContainer = ticketDetailContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout root; manual attaching afterward needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutAddComment;
      View layoutAddComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddComment == null) {
        break missingId;
      }
      // This nested bind runs before the container lookup. If it throws, the container is never
      // searched and this method's error path is skipped.
      LayoutAddCommentViewBinding binding_layoutAddComment = LayoutAddCommentViewBinding.bind(layoutAddComment);

      id = R.id.ticketDetailContainer;
      // The container is a child found by ID, unlike layouts where the root doubles as the
      // container field.
      RelativeLayout ticketDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentTicketDetailBinding((RelativeLayout) rootView, binding_layoutAddComment,
          ticketDetailContainer);
    }
    // Reports the resource name of whichever ID failed at this level: the include's root or the
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
