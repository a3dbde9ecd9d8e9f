/*
 * Binds the fragment_ticket layout: a LinearLayout root holding a filter ImageView, a
 * TicketStatusView and a separator View. bind resolves these three children by ID in order and
 * stores them in final fields, or throws naming the first ID it could not find. Callers reach the
 * ticket status widget through this holder without repeating lookups.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.TicketStatusView;

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TicketStatusView ticketStatus;

  @NonNull
  public final View viewSeparator;

  /**
   * Called only from bind, so every field is set to a view that was found.
   */
  private FragmentTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull TicketStatusView ticketStatus, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ticketStatus = ticketStatus;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back, then adds it to parent only on request;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_filter, ticket_status, viewSeparator. The first absent one leaves id set
    // to its value and breaks out of the block.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ticket_status;
      // The found view is typed as TicketStatusView. A view with this ID but of another type
      // causes a cast failure instead of a null result.
      TicketStatusView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentTicketBinding((LinearLayout) rootView, ivFilter, ticketStatus,
          viewSeparator);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
