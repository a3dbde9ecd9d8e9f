/*
 * Wraps the image footer layout, which exposes no child views. The holder keeps only the
 * FrameLayout root, whether that root came from inflate or was passed to bind.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.renrotor.R;

public final class ItemTicketImageFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemTicketImageFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketImageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketImageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, and attaches by hand when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_ticket_image_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketImageFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the FrameLayout cast below.
    // The null test throws a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTicketImageFooterBinding((FrameLayout) rootView);
  }
}
