/*
 * Binds the views of the activity_notification_setting layout to typed final fields, so callers
 * reach each row, switch, icon and divider without looking views up again. A caller either
 * inflates the layout with one of the two inflate methods, which both end in bind, or passes an
 * already inflated root straight to bind. bind finds each required child by id and wraps each
 * divider child in a LayoutGreyDividerBinding. It calls the private constructor only when every
 * lookup succeeds, so every field of a returned instance is set. A missing child stops binding
 * with a NullPointerException that names the first id not found.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the passed view to NestedScrollView, so a
   * root of another type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout canteenSettings;

  @NonNull
  public final Switch canteenSettingsSwitch;

  /**
   * Like the other five divider fields, this holds the LayoutGreyDividerBinding that bind built
   * from the child found under this id, not the View itself.
   */
  @NonNull
  public final LayoutGreyDividerBinding confMealsDivider;

  @NonNull
  public final LinearLayout confMealsSettings;

  @NonNull
  public final Switch confMealsSettingsSwitch;

  @NonNull
  public final Switch contextualNotificationSettingsSwitch;

  @NonNull
  public final LayoutGreyDividerBinding contextualNotificationsDivider;

  @NonNull
  public final LinearLayout contextualNotificationsSettings;

  @NonNull
  public final LayoutGreyDividerBinding dividerCanteen;

  @NonNull
  public final AppCompatImageView ivCanteenSetting;

  @NonNull
  public final AppCompatImageView ivConfMealsSetting;

  @NonNull
  public final AppCompatImageView ivContextualSetting;

  @NonNull
  public final AppCompatImageView ivNewsSetting;

  @NonNull
  public final AppCompatImageView ivRentSpacesSetting;

  @NonNull
  public final AppCompatImageView ivTicketsSetting;

  /**
   * Unlike the other switches, this one has no matching LinearLayout, divider or icon field; only
   * the switch itself is required by bind.
   */
  @NonNull
  public final Switch meetingRoomSettingsSwitch;

  @NonNull
  public final LayoutGreyDividerBinding newsDivider;

  @NonNull
  public final LinearLayout newsSettings;

  @NonNull
  public final Switch newsSettingsSwitch;

  @NonNull
  public final LayoutGreyDividerBinding rentSpacesDivider;

  @NonNull
  public final LinearLayout rentSpacesSettings;

  @NonNull
  public final Switch ticketSettingsSwitch;

  @NonNull
  public final LayoutGreyDividerBinding ticketsDivider;

  @NonNull
  public final LinearLayout ticketsSettings;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * checks nothing, relying on bind having already rejected every null lookup.
   */
  private ActivityNotificationSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout canteenSettings, @NonNull Switch canteenSettingsSwitch,
      @NonNull LayoutGreyDividerBinding confMealsDivider, @NonNull LinearLayout confMealsSettings,
      @NonNull Switch confMealsSettingsSwitch,
      @NonNull Switch contextualNotificationSettingsSwitch,
      @NonNull LayoutGreyDividerBinding contextualNotificationsDivider,
      @NonNull LinearLayout contextualNotificationsSettings,
      @NonNull LayoutGreyDividerBinding dividerCanteen, @NonNull AppCompatImageView ivCanteenSetting,
      @NonNull AppCompatImageView ivConfMealsSetting,
      @NonNull AppCompatImageView ivContextualSetting, @NonNull AppCompatImageView ivNewsSetting,
      @NonNull AppCompatImageView ivRentSpacesSetting,
      @NonNull AppCompatImageView ivTicketsSetting, @NonNull Switch meetingRoomSettingsSwitch,
      @NonNull LayoutGreyDividerBinding newsDivider, @NonNull LinearLayout newsSettings,
      @NonNull Switch newsSettingsSwitch, @NonNull LayoutGreyDividerBinding rentSpacesDivider,
      @NonNull LinearLayout rentSpacesSettings, @NonNull Switch ticketSettingsSwitch,
      @NonNull LayoutGreyDividerBinding ticketsDivider, @NonNull LinearLayout ticketsSettings) {
    this.rootView = rootView;
    this.canteenSettings = canteenSettings;
    this.canteenSettingsSwitch = canteenSettingsSwitch;
    this.confMealsDivider = confMealsDivider;
    this.confMealsSettings = confMealsSettings;
    this.confMealsSettingsSwitch = confMealsSettingsSwitch;
    this.contextualNotificationSettingsSwitch = contextualNotificationSettingsSwitch;
    this.contextualNotificationsDivider = contextualNotificationsDivider;
    this.contextualNotificationsSettings = contextualNotificationsSettings;
    this.dividerCanteen = dividerCanteen;
    this.ivCanteenSetting = ivCanteenSetting;
    this.ivConfMealsSetting = ivConfMealsSetting;
    this.ivContextualSetting = ivContextualSetting;
    this.ivNewsSetting = ivNewsSetting;
    this.ivRentSpacesSetting = ivRentSpacesSetting;
    this.ivTicketsSetting = ivTicketsSetting;
    this.meetingRoomSettingsSwitch = meetingRoomSettingsSwitch;
    this.newsDivider = newsDivider;
    this.newsSettings = newsSettings;
    this.newsSettingsSwitch = newsSettingsSwitch;
    this.rentSpacesDivider = rentSpacesDivider;
    this.rentSpacesSettings = rentSpacesSettings;
    this.ticketSettingsSwitch = ticketSettingsSwitch;
    this.ticketsDivider = ticketsDivider;
    this.ticketsSettings = ticketsSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same object that was passed to bind, typed as NestedScrollView.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is handed to
   * parent.addView.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent, when given, is still used
    // to build the root's layout parameters, and any attachment happens in the next lines instead.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as binding an existing view, so a layout that lacks a required id
    // fails here even though inflation itself succeeded.
    return bind(root);
  }

  /**
   * Ids are checked in field order; for example, if both newsSettings and ticketsSettings were
   * absent, the exception names newsSettings, because its lookup comes first and leaves the block.
   */
  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.canteenSettings;
      LinearLayout canteenSettings = ViewBindings.findChildViewById(rootView, id);
      if (canteenSettings == null) {
        break missingId;
      }

      id = R.id.canteenSettingsSwitch;
      Switch canteenSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (canteenSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.confMealsDivider;
      View confMealsDivider = ViewBindings.findChildViewById(rootView, id);
      if (confMealsDivider == null) {
        break missingId;
      }
      // Each divider child is wrapped right after its own null check, so
      // LayoutGreyDividerBinding.bind only ever receives a view that was found; if a later lookup
      // fails, these wrappers are discarded.
      LayoutGreyDividerBinding binding_confMealsDivider = LayoutGreyDividerBinding.bind(confMealsDivider);

      id = R.id.confMealsSettings;
      LinearLayout confMealsSettings = ViewBindings.findChildViewById(rootView, id);
      if (confMealsSettings == null) {
        break missingId;
      }

      id = R.id.confMealsSettingsSwitch;
      Switch confMealsSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (confMealsSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.contextualNotificationSettingsSwitch;
      Switch contextualNotificationSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contextualNotificationSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.contextualNotificationsDivider;
      View contextualNotificationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (contextualNotificationsDivider == null) {
        break missingId;
      }
      LayoutGreyDividerBinding binding_contextualNotificationsDivider = LayoutGreyDividerBinding.bind(contextualNotificationsDivider);

      id = R.id.contextualNotificationsSettings;
      LinearLayout contextualNotificationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (contextualNotificationsSettings == null) {
        break missingId;
      }

      // The resource id is divider_canteen while the field is dividerCanteen, so an error for this
      // view reports the underscored name.
      id = R.id.divider_canteen;
      View dividerCanteen = ViewBindings.findChildViewById(rootView, id);
      if (dividerCanteen == null) {
        break missingId;
      }
      LayoutGreyDividerBinding binding_dividerCanteen = LayoutGreyDividerBinding.bind(dividerCanteen);

      id = R.id.ivCanteenSetting;
      AppCompatImageView ivCanteenSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCanteenSetting == null) {
        break missingId;
      }

      id = R.id.ivConfMealsSetting;
      AppCompatImageView ivConfMealsSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivConfMealsSetting == null) {
        break missingId;
      }

      id = R.id.ivContextualSetting;
      AppCompatImageView ivContextualSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivContextualSetting == null) {
        break missingId;
      }

      id = R.id.ivNewsSetting;
      AppCompatImageView ivNewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsSetting == null) {
        break missingId;
      }

      id = R.id.ivRentSpacesSetting;
      AppCompatImageView ivRentSpacesSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivRentSpacesSetting == null) {
        break missingId;
      }

      id = R.id.ivTicketsSetting;
      AppCompatImageView ivTicketsSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketsSetting == null) {
        break missingId;
      }

      id = R.id.meetingRoomSettingsSwitch;
      Switch meetingRoomSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.newsDivider;
      View newsDivider = ViewBindings.findChildViewById(rootView, id);
      if (newsDivider == null) {
        break missingId;
      }
      LayoutGreyDividerBinding binding_newsDivider = LayoutGreyDividerBinding.bind(newsDivider);

      id = R.id.newsSettings;
      LinearLayout newsSettings = ViewBindings.findChildViewById(rootView, id);
      if (newsSettings == null) {
        break missingId;
      }

      id = R.id.newsSettingsSwitch;
      Switch newsSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.rentSpacesDivider;
      View rentSpacesDivider = ViewBindings.findChildViewById(rootView, id);
      if (rentSpacesDivider == null) {
        break missingId;
      }
      LayoutGreyDividerBinding binding_rentSpacesDivider = LayoutGreyDividerBinding.bind(rentSpacesDivider);

      id = R.id.rentSpacesSettings;
      LinearLayout rentSpacesSettings = ViewBindings.findChildViewById(rootView, id);
      if (rentSpacesSettings == null) {
        break missingId;
      }

      id = R.id.ticketSettingsSwitch;
      Switch ticketSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ticketSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.ticketsDivider;
      View ticketsDivider = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDivider == null) {
        break missingId;
      }
      LayoutGreyDividerBinding binding_ticketsDivider = LayoutGreyDividerBinding.bind(ticketsDivider);

      id = R.id.ticketsSettings;
      LinearLayout ticketsSettings = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSettings == null) {
        break missingId;
      }

      // Reached only when all 24 child lookups found a view; the cast of rootView happens only
      // here, so a wrong root type shows up only after every child was found.
      return new ActivityNotificationSettingBinding((NestedScrollView) rootView, canteenSettings,
          canteenSettingsSwitch, binding_confMealsDivider, confMealsSettings,
          confMealsSettingsSwitch, contextualNotificationSettingsSwitch,
          binding_contextualNotificationsDivider, contextualNotificationsSettings,
          binding_dividerCanteen, ivCanteenSetting, ivConfMealsSetting, ivContextualSetting,
          ivNewsSetting, ivRentSpacesSetting, ivTicketsSetting, meetingRoomSettingsSwitch,
          binding_newsDivider, newsSettings, newsSettingsSwitch, binding_rentSpacesDivider,
          rentSpacesSettings, ticketSettingsSwitch, binding_ticketsDivider, ticketsSettings);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
