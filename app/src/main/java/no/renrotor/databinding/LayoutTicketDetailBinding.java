/*
 * Binds a layout made of a LinearLayout root wrapping one TicketDetailView. inflate creates the
 * view tree and calls bind, which finds that single child by id and throws a NullPointerException
 * naming the id if it is absent.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.modules.tickets.detail.TicketDetailView;

public final class LayoutTicketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TicketDetailView ticketDetailView;

  private LayoutTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TicketDetailView ticketDetailView) {
    this.rootView = rootView;
    this.ticketDetailView = ticketDetailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.layout_ticket_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ticketDetailView;
      TicketDetailView ticketDetailView = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new LayoutTicketDetailBinding((LinearLayout) rootView, ticketDetailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
