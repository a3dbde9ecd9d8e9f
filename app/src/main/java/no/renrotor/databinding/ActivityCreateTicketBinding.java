/*
 * Gives typed access to the activity_create_ticket layout. inflate builds the view tree and passes
 * its root to bind, which looks up seven required children in order, wraps the included toolbar in
 * a ToolbarBinding and passes everything to the private constructor. Two field types, BottomBar
 * and CustomInput, are this app's own widgets, and they are looked up by id just like the platform
 * views. The first id that resolves to no view stops binding with a NullPointerException that
 * names it.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;
import no.renrotor.ui.widgets.input.CustomInput;

public final class ActivityCreateTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final CustomInput inputContent;

  @NonNull
  public final CustomInput inputSubject;

  @NonNull
  public final TextView spinnerError;

  @NonNull
  public final RecyclerView ticketImageRecycler;

  @NonNull
  public final ToolbarBinding toolbarTicket;

  private ActivityCreateTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull Spinner categorySpinner,
      @NonNull CustomInput inputContent, @NonNull CustomInput inputSubject,
      @NonNull TextView spinnerError, @NonNull RecyclerView ticketImageRecycler,
      @NonNull ToolbarBinding toolbarTicket) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.categorySpinner = categorySpinner;
    this.inputContent = inputContent;
    this.inputSubject = inputSubject;
    this.spinnerError = spinnerError;
    this.ticketImageRecycler = ticketImageRecycler;
    this.toolbarTicket = toolbarTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivityCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, inflate returns the layout's own root rather than parent, and bind
    // needs that root to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_create_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTicketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup uses the id exactly as the layout spells it, so bottom_bar and inputContent
      // must keep those names for binding to succeed.
      id = R.id.bottom_bar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.inputContent;
      CustomInput inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.inputSubject;
      CustomInput inputSubject = ViewBindings.findChildViewById(rootView, id);
      if (inputSubject == null) {
        break missingId;
      }

      id = R.id.spinner_error;
      TextView spinnerError = ViewBindings.findChildViewById(rootView, id);
      if (spinnerError == null) {
        break missingId;
      }

      id = R.id.ticket_image_recycler;
      RecyclerView ticketImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketImageRecycler == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and checked for null first. Only then does
      // ToolbarBinding.bind wrap it, so a missing include is reported under toolbar_ticket.
      id = R.id.toolbar_ticket;
      View toolbarTicket = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTicket == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarTicket = ToolbarBinding.bind(toolbarTicket);

      // Reached only when all seven lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityCreateTicketBinding((RelativeLayout) rootView, bottomBar, categorySpinner,
          inputContent, inputSubject, spinnerError, ticketImageRecycler, binding_toolbarTicket);
    }
    // Example: if category_spinner is absent, id is R.id.category_spinner at the break and the
    // message names that resource, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
