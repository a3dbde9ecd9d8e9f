/*
 * Exposes the ten child views of the layout_my_tickets_row_item layout as final fields on one
 * holder, and getRoot returns the LinearLayout root. Both inflate overloads build the view tree
 * and pass its root to bind, which also serves callers that inflated the layout elsewhere. bind
 * resolves the children in a fixed order and stops at the first missing one, throwing with that
 * view's resource name. Every returned binding has all fields set.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.TicketStatusView;

public final class LayoutMyTicketsRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field has the same widget type as status, and the two are told apart only by their ids.
   */
  @NonNull
  public final TicketStatusView category;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final TicketStatusView status;

  @NonNull
  public final TextView tvDateOnly;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  private LayoutMyTicketsRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TicketStatusView category, @NonNull ImageView ivClock, @NonNull ImageView ivId,
      @NonNull TicketStatusView status, @NonNull TextView tvDateOnly,
      @NonNull TextView tvMonthYear, @NonNull TextView tvTicketId, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.category = category;
    this.ivClock = ivClock;
    this.ivId = ivId;
    this.status = status;
    this.tvDateOnly = tvDateOnly;
    this.tvMonthYear = tvMonthYear;
    this.tvTicketId = tvTicketId;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTicketsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTicketsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row's root. The parent only supplies layout params
    // here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_tickets_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTicketsRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The first child in this order that cannot be found ends the search. Later children are not
      // checked or reported.
      id = R.id.category;
      TicketStatusView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivId;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.status;
      TicketStatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // From here on the resource ids use snake_case while the fields use camelCase. The id to
      // look for in the layout is tv_date_only, not tvDateOnly.
      id = R.id.tv_date_only;
      TextView tvDateOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOnly == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_ticket_id;
      TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A non-LinearLayout root throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutMyTicketsRowItemBinding((LinearLayout) rootView, category, ivClock, ivId,
          status, tvDateOnly, tvMonthYear, tvTicketId, tvTime, tvTitle, viewSeparator);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
