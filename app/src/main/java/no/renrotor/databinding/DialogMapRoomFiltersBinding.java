/*
 * Holds typed references to every view of the map room filters dialog layout, so callers read
 * fields instead of searching by id. The inflate overloads build the view tree from
 * R.layout.dialog_map_room_filters and hand its root to bind. bind looks up each of the
 * twenty-five child views by id, in field order, and passes them with the root to the private
 * constructor. Every field is final and set once, so after bind returns the object only gives out
 * those references. A layout missing any of the expected ids makes bind throw rather than return a
 * partly filled object.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import no.renrotor.R;

/**
 * A view binding class for the 'dialog_map_room_filters' layout file.
 */
public final class DialogMapRoomFiltersBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and given out only through getRoot; it is typed
   * ConstraintLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view bind found under the id of the same name; none is null
   * once bind has returned.
   */
  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final ImageButton closeButton;

  /**
   * The four card containers, for capacity, date, end time and start time, are each required, so
   * dropping one from the layout makes bind fail.
   */
  @NonNull
  public final MaterialCardView filtersCapacityLayout;

  @NonNull
  public final MaterialCardView filtersDateLayout;

  @NonNull
  public final MaterialCardView filtersEndTimeLayout;

  @NonNull
  public final MaterialCardView filtersStartTimeLayout;

  /**
   * Guidelines are bound like any other child, so renaming or removing one in the layout breaks
   * bind even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Up and down arrow images come in pairs for capacity, end time and start time, and bind
   * requires all six.
   */
  @NonNull
  public final ImageView ivArrowDownCapacity;

  @NonNull
  public final ImageView ivArrowDownEndTime;

  @NonNull
  public final ImageView ivArrowDownStartTime;

  @NonNull
  public final ImageView ivArrowUpCapacity;

  @NonNull
  public final ImageView ivArrowUpEndTime;

  @NonNull
  public final ImageView ivArrowUpStartTime;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * Text views follow: the dialog title, then a value and a title text for each card, then the
   * reset text.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCardCapacity;

  @NonNull
  public final TextView tvCardCapacityTitle;

  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardDateTitle;

  @NonNull
  public final TextView tvCardEndTime;

  @NonNull
  public final TextView tvCardEndTimeTitle;

  @NonNull
  public final TextView tvCardStartTime;

  @NonNull
  public final TextView tvCardStartTimeTitle;

  @NonNull
  public final TextView tvResetFilters;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the parameter order must match the call in bind, because neighbours often share a type and a
   * swapped pair would still compile.
   */
  private DialogMapRoomFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyFilters, @NonNull ImageButton closeButton,
      @NonNull MaterialCardView filtersCapacityLayout, @NonNull MaterialCardView filtersDateLayout,
      @NonNull MaterialCardView filtersEndTimeLayout,
      @NonNull MaterialCardView filtersStartTimeLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivArrowDownCapacity,
      @NonNull ImageView ivArrowDownEndTime, @NonNull ImageView ivArrowDownStartTime,
      @NonNull ImageView ivArrowUpCapacity, @NonNull ImageView ivArrowUpEndTime,
      @NonNull ImageView ivArrowUpStartTime, @NonNull ImageView ivCalendar,
      @NonNull TextView title, @NonNull TextView tvCardCapacity,
      @NonNull TextView tvCardCapacityTitle, @NonNull TextView tvCardDate,
      @NonNull TextView tvCardDateTitle, @NonNull TextView tvCardEndTime,
      @NonNull TextView tvCardEndTimeTitle, @NonNull TextView tvCardStartTime,
      @NonNull TextView tvCardStartTimeTitle, @NonNull TextView tvResetFilters) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.closeButton = closeButton;
    this.filtersCapacityLayout = filtersCapacityLayout;
    this.filtersDateLayout = filtersDateLayout;
    this.filtersEndTimeLayout = filtersEndTimeLayout;
    this.filtersStartTimeLayout = filtersStartTimeLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivArrowDownCapacity = ivArrowDownCapacity;
    this.ivArrowDownEndTime = ivArrowDownEndTime;
    this.ivArrowDownStartTime = ivArrowDownStartTime;
    this.ivArrowUpCapacity = ivArrowUpCapacity;
    this.ivArrowUpEndTime = ivArrowUpEndTime;
    this.ivArrowUpStartTime = ivArrowUpStartTime;
    this.ivCalendar = ivCalendar;
    this.title = title;
    this.tvCardCapacity = tvCardCapacity;
    this.tvCardCapacityTitle = tvCardCapacityTitle;
    this.tvCardDate = tvCardDate;
    this.tvCardDateTitle = tvCardDateTitle;
    this.tvCardEndTime = tvCardEndTime;
    this.tvCardEndTimeTitle = tvCardEndTimeTitle;
    this.tvCardStartTime = tvCardStartTime;
    this.tvCardStartTimeTitle = tvCardStartTimeTitle;
    this.tvResetFilters = tvResetFilters;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to reach the
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); with no parent, the root's own layout parameters
   * have no container to be resolved against, and the caller must attach the root itself.
   */
  @NonNull
  public static DialogMapRoomFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapRoomFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout's
    // root rather than the parent; the parent only supplies layout parameters, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.dialog_map_room_filters, parent, false);
    // Precondition: passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children one by one, setting id before each lookup so that when a lookup
   * returns null the labeled break leaves the block with id naming that view. Example: if the
   * layout lacks tvCardDate, the checks through tvCardCapacityTitle pass, id then holds
   * R.id.tvCardDate, and the thrown message carries that id's resource name.
   */
  @NonNull
  public static DialogMapRoomFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // All found views are locals scoped to this block, so the only ways out are the return at its
    // end or a break that jumps straight to the error code after it.
    missingId: {
      id = R.id.btnApplyFilters;
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filtersCapacityLayout;
      MaterialCardView filtersCapacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersCapacityLayout == null) {
        break missingId;
      }

      id = R.id.filtersDateLayout;
      MaterialCardView filtersDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersDateLayout == null) {
        break missingId;
      }

      id = R.id.filtersEndTimeLayout;
      MaterialCardView filtersEndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.filtersStartTimeLayout;
      MaterialCardView filtersStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivArrowDownCapacity;
      ImageView ivArrowDownCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownCapacity == null) {
        break missingId;
      }

      id = R.id.ivArrowDownEndTime;
      ImageView ivArrowDownEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownEndTime == null) {
        break missingId;
      }

      id = R.id.ivArrowDownStartTime;
      ImageView ivArrowDownStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownStartTime == null) {
        break missingId;
      }

      id = R.id.ivArrowUpCapacity;
      ImageView ivArrowUpCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUpCapacity == null) {
        break missingId;
      }

      id = R.id.ivArrowUpEndTime;
      ImageView ivArrowUpEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUpEndTime == null) {
        break missingId;
      }

      id = R.id.ivArrowUpStartTime;
      ImageView ivArrowUpStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUpStartTime == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // The title id is looked up under the root like the others; a matching id on the root view
      // itself would also be found, since the search includes the root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCardCapacity;
      TextView tvCardCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCapacity == null) {
        break missingId;
      }

      id = R.id.tvCardCapacityTitle;
      TextView tvCardCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCapacityTitle == null) {
        break missingId;
      }

      id = R.id.tvCardDate;
      TextView tvCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tvCardDateTitle;
      TextView tvCardDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDateTitle == null) {
        break missingId;
      }

      id = R.id.tvCardEndTime;
      TextView tvCardEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEndTime == null) {
        break missingId;
      }

      id = R.id.tvCardEndTimeTitle;
      TextView tvCardEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvCardStartTime;
      TextView tvCardStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStartTime == null) {
        break missingId;
      }

      id = R.id.tvCardStartTimeTitle;
      TextView tvCardStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvResetFilters;
      TextView tvResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilters == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects the layout's ConstraintLayout; any other
      // view type raises ClassCastException here, only after all child lookups have passed.
      return new DialogMapRoomFiltersBinding((ConstraintLayout) rootView, btnApplyFilters,
          closeButton, filtersCapacityLayout, filtersDateLayout, filtersEndTimeLayout,
          filtersStartTimeLayout, guidelineEnd, guidelineStart, ivArrowDownCapacity,
          ivArrowDownEndTime, ivArrowDownStartTime, ivArrowUpCapacity, ivArrowUpEndTime,
          ivArrowUpStartTime, ivCalendar, title, tvCardCapacity, tvCardCapacityTitle, tvCardDate,
          tvCardDateTitle, tvCardEndTime, tvCardEndTimeTitle, tvCardStartTime, tvCardStartTimeTitle,
          tvResetFilters);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the message, and throws Resources.NotFoundException itself if no
    // resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract, so a layout mismatch shows
    // up at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
