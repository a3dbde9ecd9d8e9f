/*
 * Wraps the room details layout, whose root is a LinearLayout, and holds a direct reference to
 * each required child view, plus nested bindings for two included layouts. Callers either inflate
 * the layout through one of the inflate methods or pass an already inflated view to bind, and both
 * paths end in bind. bind looks up every child by id and throws as soon as one is absent. The
 * constructor is private, so a binding exists only after every lookup has succeeded, and each
 * public field is final and non-null from then on.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.HtmlTextView;

public final class ActivityRoomDetailsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, handed out through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView availableTime;

  @NonNull
  public final TextView availableTimeSlotsTitle;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final Button btnBookForLater;

  @NonNull
  public final Button btnDirections;

  @NonNull
  public final ImageView guestsCapacityIcon;

  @NonNull
  public final TextView labelManualBookingNotAllowed;

  /**
   * Binding for the included general info layout, built from the view found at
   * layout_general_info, so that layout's children are reached through this object rather than as
   * fields here.
   */
  @NonNull
  public final LayoutLocationGeneralInfoBinding layoutGeneralInfo;

  @NonNull
  public final HtmlTextView meetingDescription;

  @NonNull
  public final TextView roomCapacityValue;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView roomStatusLabel;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final TextView textSelectedDate;

  /**
   * Nested binding for the included toolbar layout, built by ToolbarBinding.bind from the view at
   * toolbar_container.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  private ActivityRoomDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView availableTime, @NonNull TextView availableTimeSlotsTitle,
      @NonNull Button btnBook, @NonNull Button btnBookForLater, @NonNull Button btnDirections,
      @NonNull ImageView guestsCapacityIcon, @NonNull TextView labelManualBookingNotAllowed,
      @NonNull LayoutLocationGeneralInfoBinding layoutGeneralInfo,
      @NonNull HtmlTextView meetingDescription, @NonNull TextView roomCapacityValue,
      @NonNull ImageView roomImage, @NonNull TextView roomStatusLabel, @NonNull TextView roomTitle,
      @NonNull TextView textSelectedDate, @NonNull ToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.availableTime = availableTime;
    this.availableTimeSlotsTitle = availableTimeSlotsTitle;
    this.btnBook = btnBook;
    this.btnBookForLater = btnBookForLater;
    this.btnDirections = btnDirections;
    this.guestsCapacityIcon = guestsCapacityIcon;
    this.labelManualBookingNotAllowed = labelManualBookingNotAllowed;
    this.layoutGeneralInfo = layoutGeneralInfo;
    this.meetingDescription = meetingDescription;
    this.roomCapacityValue = roomCapacityValue;
    this.roomImage = roomImage;
    this.roomStatusLabel = roomStatusLabel;
    this.roomTitle = roomTitle;
    this.textSelectedDate = textSelectedDate;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout parameters and is
    // attached nowhere; the caller places getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it;
    // attaching is always done by hand below, which keeps inflation the same whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_room_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it names
    // the view that was not found.
    int id;
    // Each lookup searches the tree under rootView by id, and the first null result breaks out,
    // skipping every later lookup. Assigning the result to a typed local casts it, so a view with
    // the right id but the wrong class fails with a ClassCastException rather than a null.
    missingId: {
      id = R.id.available_time;
      HtmlTextView availableTime = ViewBindings.findChildViewById(rootView, id);
      if (availableTime == null) {
        break missingId;
      }

      id = R.id.available_time_slots_title;
      TextView availableTimeSlotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableTimeSlotsTitle == null) {
        break missingId;
      }

      id = R.id.btnBook;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnBookForLater;
      Button btnBookForLater = ViewBindings.findChildViewById(rootView, id);
      if (btnBookForLater == null) {
        break missingId;
      }

      id = R.id.btnDirections;
      Button btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.guestsCapacityIcon;
      ImageView guestsCapacityIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestsCapacityIcon == null) {
        break missingId;
      }

      id = R.id.labelManualBookingNotAllowed;
      TextView labelManualBookingNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (labelManualBookingNotAllowed == null) {
        break missingId;
      }

      id = R.id.layout_general_info;
      View layoutGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralInfo == null) {
        break missingId;
      }
      // The included view is passed to its own binding, whose bind runs the same checks on the
      // included layout's children and can throw for a view missing there.
      LayoutLocationGeneralInfoBinding binding_layoutGeneralInfo = LayoutLocationGeneralInfoBinding.bind(layoutGeneralInfo);

      id = R.id.meetingDescription;
      HtmlTextView meetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (meetingDescription == null) {
        break missingId;
      }

      id = R.id.roomCapacityValue;
      TextView roomCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (roomCapacityValue == null) {
        break missingId;
      }

      id = R.id.roomImage;
      ImageView roomImage = ViewBindings.findChildViewById(rootView, id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.roomStatusLabel;
      TextView roomStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomStatusLabel == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.textSelectedDate;
      TextView textSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedDate == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      // Reached only when every lookup succeeded; the root cast assumes the layout's top element
      // is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityRoomDetailsBinding((LinearLayout) rootView, availableTime,
          availableTimeSlotsTitle, btnBook, btnBookForLater, btnDirections, guestsCapacityIcon,
          labelManualBookingNotAllowed, binding_layoutGeneralInfo, meetingDescription,
          roomCapacityValue, roomImage, roomStatusLabel, roomTitle, textSelectedDate,
          binding_toolbarContainer);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, for the
    // message. For example, a layout lacking btnDirections reports that name even if later views
    // are missing too, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
