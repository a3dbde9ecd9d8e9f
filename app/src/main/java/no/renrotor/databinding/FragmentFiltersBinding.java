/*
 * Binds the filters screen: a NestedScrollView with cards for capacity, category, date, end time
 * and start time, each with a value text and a title text. It also binds arrow and calendar icons,
 * two guidelines, an apply button, and back and reset texts. inflate creates the tree and passes
 * it to bind. bind finds all 28 child views by id, in the order the fields are declared, and only
 * then calls the private constructor. The first lookup that returns null ends the chain with a
 * NullPointerException carrying that view's resource name.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import no.renrotor.R;

public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnApplyFilters;

  /**
   * Five MaterialCardView fields, one per filter, each bound by its own id. Because they share one
   * type, swapping two ids in the layout would still compile and bind without error.
   */
  @NonNull
  public final MaterialCardView filtersCapacityLayout;

  @NonNull
  public final MaterialCardView filtersCategoryLayout;

  @NonNull
  public final MaterialCardView filtersDateLayout;

  @NonNull
  public final MaterialCardView filtersEndTimeLayout;

  @NonNull
  public final MaterialCardView filtersStartTimeLayout;

  /**
   * Guidelines are ConstraintLayout helpers that place other views and draw nothing, yet bind
   * still requires both to exist.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Capacity, end time and start time each have a separate up arrow and down arrow ImageView.
   * Category has the single ivArrowsCategory, and date has ivCalendar.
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
  public final ImageView ivArrowsCategory;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * The twelve TextViews are a value view and a Title view for each of the five cards, plus the
   * back-to-results and reset texts.
   */
  @NonNull
  public final TextView tvBackToResults;

  @NonNull
  public final TextView tvCardCapacity;

  @NonNull
  public final TextView tvCardCapacityTitle;

  @NonNull
  public final TextView tvCardCategory;

  @NonNull
  public final TextView tvCardCategoryTitle;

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
   * Private, so a binding comes only from bind, after all arguments were found. The parameter
   * order must match the call in bind. Many parameters share a type, so reordering them would
   * compile but wire the wrong views.
   */
  private FragmentFiltersBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnApplyFilters, @NonNull MaterialCardView filtersCapacityLayout,
      @NonNull MaterialCardView filtersCategoryLayout, @NonNull MaterialCardView filtersDateLayout,
      @NonNull MaterialCardView filtersEndTimeLayout,
      @NonNull MaterialCardView filtersStartTimeLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivArrowDownCapacity,
      @NonNull ImageView ivArrowDownEndTime, @NonNull ImageView ivArrowDownStartTime,
      @NonNull ImageView ivArrowUpCapacity, @NonNull ImageView ivArrowUpEndTime,
      @NonNull ImageView ivArrowUpStartTime, @NonNull ImageView ivArrowsCategory,
      @NonNull ImageView ivCalendar, @NonNull TextView tvBackToResults,
      @NonNull TextView tvCardCapacity, @NonNull TextView tvCardCapacityTitle,
      @NonNull TextView tvCardCategory, @NonNull TextView tvCardCategoryTitle,
      @NonNull TextView tvCardDate, @NonNull TextView tvCardDateTitle,
      @NonNull TextView tvCardEndTime, @NonNull TextView tvCardEndTimeTitle,
      @NonNull TextView tvCardStartTime, @NonNull TextView tvCardStartTimeTitle,
      @NonNull TextView tvResetFilters) {
    // Assignments only; no view is changed, so building the binding has no side effect on the
    // layout.
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.filtersCapacityLayout = filtersCapacityLayout;
    this.filtersCategoryLayout = filtersCategoryLayout;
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
    this.ivArrowsCategory = ivArrowsCategory;
    this.ivCalendar = ivCalendar;
    this.tvBackToResults = tvBackToResults;
    this.tvCardCapacity = tvCardCapacity;
    this.tvCardCapacityTitle = tvCardCapacityTitle;
    this.tvCardCategory = tvCardCategory;
    this.tvCardCategoryTitle = tvCardCategoryTitle;
    this.tvCardDate = tvCardDate;
    this.tvCardDateTitle = tvCardDateTitle;
    this.tvCardEndTime = tvCardEndTime;
    this.tvCardEndTimeTitle = tvCardEndTimeTitle;
    this.tvCardStartTime = tvCardStartTime;
    this.tvCardStartTimeTitle = tvCardStartTimeTitle;
    this.tvResetFilters = tvResetFilters;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the NestedScrollView type without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked for. Otherwise LayoutInflater would
    // return the parent and bind would look for the filter views under the wrong view.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    // This path needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each step below sets id, looks the view up under rootView, and breaks out on null. All 28
    // steps have this shape, so adding a view takes a step here, a field, a constructor parameter,
    // and an argument in the matching position.
    missingId: {
      id = R.id.btnApplyFilters;
      Button btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.filtersCapacityLayout;
      MaterialCardView filtersCapacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersCapacityLayout == null) {
        break missingId;
      }

      id = R.id.filtersCategoryLayout;
      MaterialCardView filtersCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersCategoryLayout == null) {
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

      // Guideline lookups fail like any other. A layout without guidelineEnd throws here, before
      // any ImageView is searched.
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

      // The six arrow lookups go down then up, each in the order capacity, end time, start time;
      // the first one missing is the one reported.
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

      // From here on, all lookups are TextViews. A missing title view is reported by its own id,
      // such as tvCardDateTitle, not by its value view's id.
      id = R.id.tvBackToResults;
      TextView tvBackToResults = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToResults == null) {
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

      id = R.id.tvCardCategory;
      TextView tvCardCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCategory == null) {
        break missingId;
      }

      id = R.id.tvCardCategoryTitle;
      TextView tvCardCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCategoryTitle == null) {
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

      // Last lookup; reaching the return below means all 28 ids resolved.
      id = R.id.tvResetFilters;
      TextView tvResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilters == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. This cast is checked only after every lookup has
      // passed, and any other type throws ClassCastException.
      return new FragmentFiltersBinding((NestedScrollView) rootView, btnApplyFilters,
          filtersCapacityLayout, filtersCategoryLayout, filtersDateLayout, filtersEndTimeLayout,
          filtersStartTimeLayout, guidelineEnd, guidelineStart, ivArrowDownCapacity,
          ivArrowDownEndTime, ivArrowDownStartTime, ivArrowUpCapacity, ivArrowUpEndTime,
          ivArrowUpStartTime, ivArrowsCategory, ivCalendar, tvBackToResults, tvCardCapacity,
          tvCardCapacityTitle, tvCardCategory, tvCardCategoryTitle, tvCardDate, tvCardDateTitle,
          tvCardEndTime, tvCardEndTimeTitle, tvCardStartTime, tvCardStartTimeTitle, tvResetFilters);
    }
    // id holds the failed lookup. For example, if only tvCardDate is missing, the message ends
    // with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
