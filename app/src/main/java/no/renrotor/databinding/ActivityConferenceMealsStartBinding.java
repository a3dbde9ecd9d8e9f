/*
 * Turns the activity_conference_meals_start layout into one object that holds a typed, non-null
 * reference to each view the screen uses, so callers need no id lookups of their own. Callers
 * either use inflate, which builds the view tree from the layout resource and hands its root to
 * bind, or they call bind directly on a tree they already inflated. bind resolves every required
 * id in a fixed order and wraps the included toolbar in its own ToolbarBinding. Only after all of
 * that does it call the private constructor, so an instance exists only when every lookup
 * succeeded. The first missing view stops binding with a NullPointerException that names that
 * view's resource.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import no.renrotor.R;

public final class ActivityConferenceMealsStartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers receive the root typed as RelativeLayout,
   * the same type bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final MaterialCardView capacityLayout;

  @NonNull
  public final MaterialCardView confMealsDateLayout;

  @NonNull
  public final MaterialCardView confMealsDeliveryTimeLayout;

  /**
   * Held as a ToolbarBinding rather than a View because the toolbar comes from a nested layout;
   * the toolbar's own views are reached through that nested binding, not through this class.
   */
  @NonNull
  public final ToolbarBinding confMealsStartToolbar;

  @NonNull
  public final MaterialCardView deliveryLayout;

  @NonNull
  public final MaterialCardView deliveryPlaceCommentLayout;

  @NonNull
  public final MaterialCardView deliveryPlaceLayout;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final EditText etDeliveryLocationComment;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout inputDeliveryPlaceComment;

  @NonNull
  public final ImageView ivArrowDownEndTime;

  @NonNull
  public final ImageView ivArrowUpEndTime;

  @NonNull
  public final ImageView ivArrowsAmendRoom;

  @NonNull
  public final ImageView ivArrowsCategory;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivKitchenLogo;

  @NonNull
  public final TextView tvCardAttendeesNumber;

  @NonNull
  public final TextView tvCardCapacity;

  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardDateTitle;

  @NonNull
  public final TextView tvCardDeliveryTime;

  @NonNull
  public final TextView tvCardDeliveryTimeTitle;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryPlace;

  @NonNull
  public final TextView tvDeliveryPlaceTitle;

  /**
   * Private, so bind is the only way to create an instance; it stores views that bind has already
   * checked and does not check them again.
   */
  private ActivityConferenceMealsStartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheck,
      @NonNull MaterialCardView capacityLayout, @NonNull MaterialCardView confMealsDateLayout,
      @NonNull MaterialCardView confMealsDeliveryTimeLayout,
      @NonNull ToolbarBinding confMealsStartToolbar, @NonNull MaterialCardView deliveryLayout,
      @NonNull MaterialCardView deliveryPlaceCommentLayout,
      @NonNull MaterialCardView deliveryPlaceLayout, @NonNull TextView deliveryTitle,
      @NonNull EditText etDeliveryLocationComment, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextInputLayout inputDeliveryPlaceComment,
      @NonNull ImageView ivArrowDownEndTime, @NonNull ImageView ivArrowUpEndTime,
      @NonNull ImageView ivArrowsAmendRoom, @NonNull ImageView ivArrowsCategory,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivKitchenLogo,
      @NonNull TextView tvCardAttendeesNumber, @NonNull TextView tvCardCapacity,
      @NonNull TextView tvCardDate, @NonNull TextView tvCardDateTitle,
      @NonNull TextView tvCardDeliveryTime, @NonNull TextView tvCardDeliveryTimeTitle,
      @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryPlace,
      @NonNull TextView tvDeliveryPlaceTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.capacityLayout = capacityLayout;
    this.confMealsDateLayout = confMealsDateLayout;
    this.confMealsDeliveryTimeLayout = confMealsDeliveryTimeLayout;
    this.confMealsStartToolbar = confMealsStartToolbar;
    this.deliveryLayout = deliveryLayout;
    this.deliveryPlaceCommentLayout = deliveryPlaceCommentLayout;
    this.deliveryPlaceLayout = deliveryPlaceLayout;
    this.deliveryTitle = deliveryTitle;
    this.etDeliveryLocationComment = etDeliveryLocationComment;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputDeliveryPlaceComment = inputDeliveryPlaceComment;
    this.ivArrowDownEndTime = ivArrowDownEndTime;
    this.ivArrowUpEndTime = ivArrowUpEndTime;
    this.ivArrowsAmendRoom = ivArrowsAmendRoom;
    this.ivArrowsCategory = ivArrowsCategory;
    this.ivCalendar = ivCalendar;
    this.ivKitchenLogo = ivKitchenLogo;
    this.tvCardAttendeesNumber = tvCardAttendeesNumber;
    this.tvCardCapacity = tvCardCapacity;
    this.tvCardDate = tvCardDate;
    this.tvCardDateTitle = tvCardDateTitle;
    this.tvCardDeliveryTime = tvCardDeliveryTime;
    this.tvCardDeliveryTimeTitle = tvCardDeliveryTimeTitle;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryPlace = tvDeliveryPlace;
    this.tvDeliveryPlaceTitle = tvDeliveryPlaceTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received; narrowing the View return type of
   * ViewBinding.getRoot to RelativeLayout saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build LayoutParams from and the root's
   * layout_ attributes go unused; nothing is attached, so the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityConferenceMealsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds. When attachToParent is true, parent must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static ActivityConferenceMealsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from its layout_
    // attributes. Attachment is always false here because inflating with true would return the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_conference_meals_start, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view while
    // still placing it under parent when the caller asks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, whether inflate made it or it was inflated
   * elsewhere. Each required id is stored in id just before its lookup, so when a lookup returns
   * null and control breaks out of the labeled block, id still names the missing view. Lookups run
   * in declaration order and stop at the first miss, so only one missing view is reported even
   * when several are absent.
   */
  @NonNull
  public static ActivityConferenceMealsStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // Example: if btnCheck is found but capacityLayout is not, id is R.id.capacityLayout at the
      // break, and the exception message ends with that resource's name in the form
      // package:id/capacityLayout.
      id = R.id.capacityLayout;
      MaterialCardView capacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (capacityLayout == null) {
        break missingId;
      }

      id = R.id.confMealsDateLayout;
      MaterialCardView confMealsDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (confMealsDateLayout == null) {
        break missingId;
      }

      id = R.id.confMealsDeliveryTimeLayout;
      MaterialCardView confMealsDeliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (confMealsDeliveryTimeLayout == null) {
        break missingId;
      }

      // The toolbar comes from an included layout, so it is fetched as a plain View and checked
      // for presence here before its inner views are bound.
      id = R.id.confMealsStartToolbar;
      View confMealsStartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confMealsStartToolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its root has been confirmed non-null, so a missing include
      // is reported here under confMealsStartToolbar's id.
      ToolbarBinding binding_confMealsStartToolbar = ToolbarBinding.bind(confMealsStartToolbar);

      id = R.id.deliveryLayout;
      MaterialCardView deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryPlaceCommentLayout;
      MaterialCardView deliveryPlaceCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlaceCommentLayout == null) {
        break missingId;
      }

      id = R.id.deliveryPlaceLayout;
      MaterialCardView deliveryPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlaceLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.etDeliveryLocationComment;
      EditText etDeliveryLocationComment = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryLocationComment == null) {
        break missingId;
      }

      // The guidelines are required just like the visible views, so removing or renaming either
      // guideline in the layout makes bind throw.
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

      id = R.id.inputDeliveryPlaceComment;
      TextInputLayout inputDeliveryPlaceComment = ViewBindings.findChildViewById(rootView, id);
      if (inputDeliveryPlaceComment == null) {
        break missingId;
      }

      id = R.id.ivArrowDownEndTime;
      ImageView ivArrowDownEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownEndTime == null) {
        break missingId;
      }

      id = R.id.ivArrowUpEndTime;
      ImageView ivArrowUpEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUpEndTime == null) {
        break missingId;
      }

      id = R.id.ivArrowsAmendRoom;
      ImageView ivArrowsAmendRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsAmendRoom == null) {
        break missingId;
      }

      id = R.id.ivArrowsCategory;
      ImageView ivArrowsCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsCategory == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivKitchenLogo;
      ImageView ivKitchenLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKitchenLogo == null) {
        break missingId;
      }

      id = R.id.tvCardAttendeesNumber;
      TextView tvCardAttendeesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAttendeesNumber == null) {
        break missingId;
      }

      id = R.id.tvCardCapacity;
      TextView tvCardCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCapacity == null) {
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

      id = R.id.tvCardDeliveryTime;
      TextView tvCardDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvCardDeliveryTimeTitle;
      TextView tvCardDeliveryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDeliveryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPlace;
      TextView tvDeliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPlace == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPlaceTitle;
      TextView tvDeliveryPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPlaceTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's top element
      // is a RelativeLayout; a tree with any other root type throws ClassCastException here, after
      // all the child checks have passed.
      return new ActivityConferenceMealsStartBinding((RelativeLayout) rootView, btnCheck,
          capacityLayout, confMealsDateLayout, confMealsDeliveryTimeLayout,
          binding_confMealsStartToolbar, deliveryLayout, deliveryPlaceCommentLayout,
          deliveryPlaceLayout, deliveryTitle, etDeliveryLocationComment, guidelineEnd,
          guidelineStart, inputDeliveryPlaceComment, ivArrowDownEndTime, ivArrowUpEndTime,
          ivArrowsAmendRoom, ivArrowsCategory, ivCalendar, ivKitchenLogo, tvCardAttendeesNumber,
          tvCardCapacity, tvCardDate, tvCardDateTitle, tvCardDeliveryTime, tvCardDeliveryTimeTitle,
          tvDelivery, tvDeliveryPlace, tvDeliveryPlaceTitle);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here fails the whole bind call, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
