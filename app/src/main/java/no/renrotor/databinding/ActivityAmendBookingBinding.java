/*
 * Looks up every view of the amend-booking screen once and exposes them as typed final fields, so
 * callers never search the tree again. The one-argument inflate passes to the three-argument
 * inflate. That method inflates R.layout.activity_amend_booking, attaches the result to the parent
 * if asked, and passes the root to bind. bind finds each required id below the root in a fixed
 * order and hands the views to the private constructor, which stores them in one pass. A missing
 * id stops the whole bind with a NullPointerException naming that resource. Nothing is changed
 * after construction.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import no.renrotor.R;

/**
 * Instances come only from bind, so a caller holding one knows every field was found. The fields
 * are final, so the binding always points at the tree it was built from, even if that tree is
 * later detached.
 */
public final class ActivityAmendBookingBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which is the one method ViewBinding requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a view: it wraps the included toolbar, and its own fields are
     * resolved by ToolbarBinding.bind, not by the lookups in this class.
     */
    @NonNull
    public final ToolbarBinding amendBookingToolbar;

    @NonNull
    public final MaterialCardView amendCapacityLayout;

    @NonNull
    public final MaterialCardView amendCategoryLayout;

    @NonNull
    public final MaterialCardView amendDateLayout;

    @NonNull
    public final MaterialCardView amendEndTimeLayout;

    @NonNull
    public final MaterialCardView amendRoomLayout;

    @NonNull
    public final TextView amendRoomTitle;

    /**
     * A NestedScrollView found below the RelativeLayout root; it is not the root that getRoot
     * returns, despite its name.
     */
    @NonNull
    public final NestedScrollView amendRoot;

    @NonNull
    public final MaterialCardView amendStartTimeLayout;

    @NonNull
    public final ConstraintLayout bottomBarConfirmAmend;

    @NonNull
    public final Button btnCheck;

    /**
     * Guidelines only position constraint children, yet they are required like every other id, so
     * deleting one from the layout makes bind fail.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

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
    public final ImageView ivArrowsAmendRoom;

    @NonNull
    public final ImageView ivArrowsCategory;

    @NonNull
    public final ImageView ivCalendar;

    /**
     * Typed as plain View, so any view class placed under this id in the layout passes the type
     * check.
     */
    @NonNull
    public final View referencesDivider;

    /**
     * Only the view is stored here; no adapter or layout manager is set, so the caller must attach
     * both before the list shows rows.
     */
    @NonNull
    public final RecyclerView rvReferencesList;

    @NonNull
    public final TextView tvAmendRoom;

    @NonNull
    public final TextView tvCancellationPolicyLabel;

    @NonNull
    public final TextView tvCancellationPolicyMessage;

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
    public final TextView tvMeetingRoomBooked;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvPriceValue;

    @NonNull
    public final TextView tvReferenceTitle;

    /**
     * Called only from bind after every lookup has succeeded, so no argument can be null. The
     * parameter order must match the argument list in bind exactly.
     */
    private ActivityAmendBookingBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarBinding amendBookingToolbar, @NonNull MaterialCardView amendCapacityLayout,
            @NonNull MaterialCardView amendCategoryLayout, @NonNull MaterialCardView amendDateLayout,
            @NonNull MaterialCardView amendEndTimeLayout, @NonNull MaterialCardView amendRoomLayout,
            @NonNull TextView amendRoomTitle, @NonNull NestedScrollView amendRoot,
            @NonNull MaterialCardView amendStartTimeLayout,
            @NonNull ConstraintLayout bottomBarConfirmAmend, @NonNull Button btnCheck,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull ImageView ivArrowDownCapacity, @NonNull ImageView ivArrowDownEndTime,
            @NonNull ImageView ivArrowDownStartTime, @NonNull ImageView ivArrowUpCapacity,
            @NonNull ImageView ivArrowUpEndTime, @NonNull ImageView ivArrowUpStartTime,
            @NonNull ImageView ivArrowsAmendRoom, @NonNull ImageView ivArrowsCategory,
            @NonNull ImageView ivCalendar, @NonNull View referencesDivider,
            @NonNull RecyclerView rvReferencesList, @NonNull TextView tvAmendRoom,
            @NonNull TextView tvCancellationPolicyLabel, @NonNull TextView tvCancellationPolicyMessage,
            @NonNull TextView tvCardCapacity, @NonNull TextView tvCardCapacityTitle,
            @NonNull TextView tvCardCategory, @NonNull TextView tvCardCategoryTitle,
            @NonNull TextView tvCardDate, @NonNull TextView tvCardDateTitle,
            @NonNull TextView tvCardEndTime, @NonNull TextView tvCardEndTimeTitle,
            @NonNull TextView tvCardStartTime, @NonNull TextView tvCardStartTimeTitle,
            @NonNull TextView tvMeetingRoomBooked, @NonNull TextView tvPriceLabel,
            @NonNull TextView tvPriceValue, @NonNull TextView tvReferenceTitle) {
        // Many parameters share a type, such as the TextViews and ImageViews. The compiler cannot
        // catch two of them being swapped, so each assignment must keep its parameter paired with
        // the field of the same name.
        this.rootView = rootView;
        this.amendBookingToolbar = amendBookingToolbar;
        this.amendCapacityLayout = amendCapacityLayout;
        this.amendCategoryLayout = amendCategoryLayout;
        this.amendDateLayout = amendDateLayout;
        this.amendEndTimeLayout = amendEndTimeLayout;
        this.amendRoomLayout = amendRoomLayout;
        this.amendRoomTitle = amendRoomTitle;
        this.amendRoot = amendRoot;
        this.amendStartTimeLayout = amendStartTimeLayout;
        this.bottomBarConfirmAmend = bottomBarConfirmAmend;
        this.btnCheck = btnCheck;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivArrowDownCapacity = ivArrowDownCapacity;
        this.ivArrowDownEndTime = ivArrowDownEndTime;
        this.ivArrowDownStartTime = ivArrowDownStartTime;
        this.ivArrowUpCapacity = ivArrowUpCapacity;
        this.ivArrowUpEndTime = ivArrowUpEndTime;
        this.ivArrowUpStartTime = ivArrowUpStartTime;
        this.ivArrowsAmendRoom = ivArrowsAmendRoom;
        this.ivArrowsCategory = ivArrowsCategory;
        this.ivCalendar = ivCalendar;
        this.referencesDivider = referencesDivider;
        this.rvReferencesList = rvReferencesList;
        this.tvAmendRoom = tvAmendRoom;
        this.tvCancellationPolicyLabel = tvCancellationPolicyLabel;
        this.tvCancellationPolicyMessage = tvCancellationPolicyMessage;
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
        this.tvMeetingRoomBooked = tvMeetingRoomBooked;
        this.tvPriceLabel = tvPriceLabel;
        this.tvPriceValue = tvPriceValue;
        this.tvReferenceTitle = tvReferenceTitle;
    }

    /**
     * Returns the same view that was passed to bind, that is, the top of the inflated tree, typed
     * as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root's layout
     * attributes. The returned tree is detached, so the caller must add getRoot() to a window or
     * view itself.
     */
    @NonNull
    public static ActivityAmendBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and null, the addView call
     * throws a NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityAmendBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root instead
        // of the parent. When parent is given, it is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_amend_booking, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout root, which is what bind and its
            // RelativeLayout cast expect.
            parent.addView(root);
        }
        // Any missing view makes this call throw, so a failed inflate may already have added root
        // to parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a RelativeLayout holding all the listed ids below it. For
     * example, if tvPriceLabel is absent, every earlier lookup succeeds, id still holds
     * R.id.tvPriceLabel at the break, and the exception message ends with that id's resource name.
     */
    @NonNull
    public static ActivityAmendBookingBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labelled block is the only exit path for failures. A break skips the return and
        // falls through to the exception below, so the constructor runs only when all lookups have
        // found a view.
        missingId: {
            // The toolbar is checked first. The null check comes before ToolbarBinding.bind so
            // that call is never handed a missing view.
            id = R.id.amendBookingToolbar;
            View amendBookingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (amendBookingToolbar == null) {
                break missingId;
            }
            // Only the wrapped toolbar binding is kept; the raw view found above is not stored in
            // a field.
            ToolbarBinding binding_amendBookingToolbar = ToolbarBinding.bind(amendBookingToolbar);

            id = R.id.amendCapacityLayout;
            // findChildViewById is generic, so the declared local type fixes the cast. A view of
            // another class under this id throws ClassCastException here, not the missing-view
            // exception.
            MaterialCardView amendCapacityLayout = ViewBindings.findChildViewById(rootView, id);
            if (amendCapacityLayout == null) {
                break missingId;
            }

            id = R.id.amendCategoryLayout;
            MaterialCardView amendCategoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (amendCategoryLayout == null) {
                break missingId;
            }

            id = R.id.amendDateLayout;
            MaterialCardView amendDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (amendDateLayout == null) {
                break missingId;
            }

            id = R.id.amendEndTimeLayout;
            // Each step first assigns id, then looks it up, so at any break id names the view that
            // was just not found.
            MaterialCardView amendEndTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (amendEndTimeLayout == null) {
                break missingId;
            }

            id = R.id.amendRoomLayout;
            MaterialCardView amendRoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (amendRoomLayout == null) {
                break missingId;
            }

            id = R.id.amendRoomTitle;
            TextView amendRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (amendRoomTitle == null) {
                break missingId;
            }

            id = R.id.amendRoot;
            NestedScrollView amendRoot = ViewBindings.findChildViewById(rootView, id);
            if (amendRoot == null) {
                break missingId;
            }

            id = R.id.amendStartTimeLayout;
            // The lookup order here need not match the layout order; it only decides which missing
            // id is reported when several are absent, which is always the first one in this list.
            MaterialCardView amendStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (amendStartTimeLayout == null) {
                break missingId;
            }

            id = R.id.bottomBarConfirmAmend;
            ConstraintLayout bottomBarConfirmAmend = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarConfirmAmend == null) {
                break missingId;
            }

            id = R.id.btnCheck;
            Button btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            // Guideline views found this way are plain children of a ConstraintLayout somewhere
            // below the root, not direct children of rootView.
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
            // The up and down arrow images for capacity, start time and end time are held as
            // separate fields, each with its own required id.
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

            id = R.id.referencesDivider;
            // No cast narrower than View happens here, so only absence can fail this step.
            View referencesDivider = ViewBindings.findChildViewById(rootView, id);
            if (referencesDivider == null) {
                break missingId;
            }

            id = R.id.rvReferencesList;
            // The RecyclerView must exist in the layout even when there are no references to show;
            // an empty list still needs the view.
            RecyclerView rvReferencesList = ViewBindings.findChildViewById(rootView, id);
            if (rvReferencesList == null) {
                break missingId;
            }

            id = R.id.tvAmendRoom;
            TextView tvAmendRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvAmendRoom == null) {
                break missingId;
            }

            id = R.id.tvCancellationPolicyLabel;
            TextView tvCancellationPolicyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellationPolicyLabel == null) {
                break missingId;
            }

            id = R.id.tvCancellationPolicyMessage;
            TextView tvCancellationPolicyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellationPolicyMessage == null) {
                break missingId;
            }

            id = R.id.tvCardCapacity;
            // Value fields and their title fields, such as tvCardCapacity and tvCardCapacityTitle,
            // are separate required views; the layout must define both.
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
            // Start and end time are separate text fields, each found by its own id.
            TextView tvCardStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCardStartTime == null) {
                break missingId;
            }

            id = R.id.tvCardStartTimeTitle;
            TextView tvCardStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardStartTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvMeetingRoomBooked;
            TextView tvMeetingRoomBooked = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingRoomBooked == null) {
                break missingId;
            }

            id = R.id.tvPriceLabel;
            TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLabel == null) {
                break missingId;
            }

            id = R.id.tvPriceValue;
            TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceValue == null) {
                break missingId;
            }

            id = R.id.tvReferenceTitle;
            // This is the last lookup; only if it succeeds does control reach the constructor call
            // below.
            TextView tvReferenceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceTitle == null) {
                break missingId;
            }

            // The cast runs after all lookups. If the layout root were not a RelativeLayout, every
            // id would be found and this would still throw ClassCastException. The arguments
            // mirror the constructor's parameter order.
            return new ActivityAmendBookingBinding((RelativeLayout) rootView,
                    binding_amendBookingToolbar, amendCapacityLayout, amendCategoryLayout,
                    amendDateLayout, amendEndTimeLayout, amendRoomLayout, amendRoomTitle,
                    amendRoot, amendStartTimeLayout, bottomBarConfirmAmend, btnCheck,
                    guidelineEnd, guidelineStart, ivArrowDownCapacity, ivArrowDownEndTime,
                    ivArrowDownStartTime, ivArrowUpCapacity, ivArrowUpEndTime, ivArrowUpStartTime,
                    ivArrowsAmendRoom, ivArrowsCategory, ivCalendar, referencesDivider,
                    rvReferencesList, tvAmendRoom, tvCancellationPolicyLabel,
                    tvCancellationPolicyMessage, tvCardCapacity, tvCardCapacityTitle,
                    tvCardCategory, tvCardCategoryTitle, tvCardDate, tvCardDateTitle,
                    tvCardEndTime, tvCardEndTimeTitle, tvCardStartTime, tvCardStartTimeTitle,
                    tvMeetingRoomBooked, tvPriceLabel, tvPriceValue, tvReferenceTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here surfaces a layout mismatch when the binding is built, rather than later
        // when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
