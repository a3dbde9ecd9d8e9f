/*
 * Binds the ticket detail layout, whose root is a LinearLayout, to fourteen public fields: icons,
 * text fields, two TicketStatusView widgets, a photo section with a RecyclerView, and the root
 * itself. bind looks up thirteen children one by one in a fixed order and stops at the first
 * absent one, reporting its ID. The binding is built only when every lookup succeeds. Both inflate
 * overloads funnel into bind, so the same checks apply whether the view was inflated here or
 * supplied by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.TicketStatusView;

public final class ViewTicketDetailBinding implements ViewBinding {
  /**
   * Root of the layout. layoutTicketDetailContainer refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerPhoto;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final LinearLayout layoutPhotoContainer;

  /**
   * Not looked up: bind assigns the cast root, so it is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout layoutTicketDetailContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPhotoTitle;

  /**
   * txtCategory and txtStatus are both TicketStatusView, not TextView. If the layout used another
   * class at those IDs, the assignment from the generic lookup would fail with a
   * ClassCastException.
   */
  @NonNull
  public final TicketStatusView txtCategory;

  @NonNull
  public final TextView txtCommentsCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TicketStatusView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ViewTicketDetailBinding(@NonNull LinearLayout rootView, @NonNull View dividerPhoto,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivClock,
      @NonNull LinearLayout layoutPhotoContainer,
      @NonNull LinearLayout layoutTicketDetailContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPhotoTitle, @NonNull TicketStatusView txtCategory,
      @NonNull TextView txtCommentsCount, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TicketStatusView txtStatus,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.dividerPhoto = dividerPhoto;
    this.ivCalendar = ivCalendar;
    this.ivClock = ivClock;
    this.layoutPhotoContainer = layoutPhotoContainer;
    this.layoutTicketDetailContainer = layoutTicketDetailContainer;
    this.recyclerView = recyclerView;
    this.tvPhotoTitle = tvPhotoTitle;
    this.txtCategory = txtCategory;
    this.txtCommentsCount = txtCommentsCount;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container, and the caller
    // supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through addView below, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if txtDate is absent, id holds R.id.txtDate and the later lookups
    // never run.
    missingId: {
      id = R.id.dividerPhoto;
      View dividerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhoto == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.layoutPhotoContainer;
      LinearLayout layoutPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoContainer == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a LinearLayout throws
      // ClassCastException here, after the first four lookups have already passed.
      LinearLayout layoutTicketDetailContainer = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPhotoTitle;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TicketStatusView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtCommentsCount;
      TextView txtCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsCount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TicketStatusView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, which matches the @NonNull
      // contract on every field.
      return new ViewTicketDetailBinding((LinearLayout) rootView, dividerPhoto, ivCalendar, ivClock,
          layoutPhotoContainer, layoutTicketDetailContainer, recyclerView, tvPhotoTitle,
          txtCategory, txtCommentsCount, txtDate, txtDescription, txtStatus, txtTime, txtTitle);
    }
    // getResourceName converts the numeric ID to its package:type/entry name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
