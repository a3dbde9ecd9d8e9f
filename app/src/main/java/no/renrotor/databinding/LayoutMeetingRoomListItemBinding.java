/*
 * Binds one meeting room list item: a ConstraintLayout root with a room image, title, category,
 * capacity and price texts, About and Book now buttons, a right guideline and a separator view.
 * The inflate overloads create the item and pass it to bind. bind resolves all nine children by id
 * in declaration order and throws with the first missing id's name, so each public field is
 * non-null once a binding exists. The separator is held as a plain View, so its id may belong to
 * any widget type, while the other fields require their declared classes.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import no.renrotor.R;

public final class LayoutMeetingRoomListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAbout;

    @NonNull
    public final MaterialButton btnBookNow;

    /**
     * The guideline is a ConstraintLayout helper that other children are positioned against; it is
     * looked up like any other child, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final ShapeableImageView ivMeetingRoomMain;

    @NonNull
    public final TextView tvBookPrice;

    @NonNull
    public final TextView tvMeetingRoomCapacity;

    @NonNull
    public final TextView tvMeetingRoomCategory;

    @NonNull
    public final TextView tvMeetingRoomTitleNew;

    @NonNull
    public final View viewSeparator;

    /**
     * Private, so instances only come from bind, which has checked all nine arguments for null.
     */
    private LayoutMeetingRoomListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAbout,
            @NonNull MaterialButton btnBookNow,
            @NonNull Guideline guidelineRight,
            @NonNull ShapeableImageView ivMeetingRoomMain,
            @NonNull TextView tvBookPrice,
            @NonNull TextView tvMeetingRoomCapacity,
            @NonNull TextView tvMeetingRoomCategory,
            @NonNull TextView tvMeetingRoomTitleNew,
            @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.btnAbout = btnAbout;
        this.btnBookNow = btnBookNow;
        this.guidelineRight = guidelineRight;
        this.ivMeetingRoomMain = ivMeetingRoomMain;
        this.tvBookPrice = tvBookPrice;
        this.tvMeetingRoomCapacity = tvMeetingRoomCapacity;
        this.tvMeetingRoomCategory = tvMeetingRoomCategory;
        this.tvMeetingRoomTitleNew = tvMeetingRoomTitleNew;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMeetingRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item with no parent, so no parent layout params are applied to its
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMeetingRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false for the inflater, so parent only supplies layout params; the
        // branch below attaches when asked, and true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_meeting_room_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMeetingRoomListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // e.g. a layout missing btnBookNow and viewSeparator fails at the second check and reports
        // btnBookNow, never reaching the guideline or text lookups.
        missingId: {
            id = R.id.btnAbout;
            MaterialButton btnAbout = ViewBindings.findChildViewById(rootView, id);
            if (btnAbout == null) {
                break missingId;
            }

            id = R.id.btnBookNow;
            MaterialButton btnBookNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBookNow == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.ivMeetingRoomMain;
            // The result is assigned to ShapeableImageView, so the view with this id must be that
            // Material class; a plain ImageView would throw ClassCastException.
            ShapeableImageView ivMeetingRoomMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMeetingRoomMain == null) {
                break missingId;
            }

            id = R.id.tvBookPrice;
            TextView tvBookPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBookPrice == null) {
                break missingId;
            }

            id = R.id.tvMeetingRoomCapacity;
            TextView tvMeetingRoomCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingRoomCapacity == null) {
                break missingId;
            }

            id = R.id.tvMeetingRoomCategory;
            TextView tvMeetingRoomCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingRoomCategory == null) {
                break missingId;
            }

            id = R.id.tvMeetingRoomTitleNew;
            TextView tvMeetingRoomTitleNew = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingRoomTitleNew == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new LayoutMeetingRoomListItemBinding((ConstraintLayout) rootView, btnAbout,
                    btnBookNow, guidelineRight, ivMeetingRoomMain, tvBookPrice,
                    tvMeetingRoomCapacity, tvMeetingRoomCategory, tvMeetingRoomTitleNew,
                    viewSeparator);
        }
        // Reached only through a break, so id holds the failed lookup; getResourceName turns it
        // into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
