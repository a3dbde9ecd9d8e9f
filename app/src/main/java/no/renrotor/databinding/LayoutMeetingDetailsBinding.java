/*
 * Binds the meeting details layout, a LinearLayout with four texts for attendees, date, room name
 * and time. Both inflate overloads pass the inflated view to bind. bind resolves the four children
 * from snake_case resource ids into camelCase fields and throws if any is absent, so a binding is
 * either complete or not created.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LayoutMeetingDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMeetingAttendees;

    @NonNull
    public final TextView tvMeetingDate;

    @NonNull
    public final TextView tvMeetingRoomName;

    @NonNull
    public final TextView tvMeetingTime;

    /**
     * Private, so every instance comes from bind with all four texts already checked for null.
     */
    private LayoutMeetingDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMeetingAttendees, @NonNull TextView tvMeetingDate,
            @NonNull TextView tvMeetingRoomName, @NonNull TextView tvMeetingTime) {
        this.rootView = rootView;
        this.tvMeetingAttendees = tvMeetingAttendees;
        this.tvMeetingDate = tvMeetingDate;
        this.tvMeetingRoomName = tvMeetingRoomName;
        this.tvMeetingTime = tvMeetingTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params; the branch below
        // attaches when asked, and true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_meeting_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMeetingDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Order is attendees, date, room name, time; e.g. a layout without tv_meeting_date and
        // tv_meeting_time breaks at the date lookup and reports tv_meeting_date.
        missingId: {
            id = R.id.tv_meeting_attendees;
            TextView tvMeetingAttendees = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingAttendees == null) {
                break missingId;
            }

            id = R.id.tv_meeting_date;
            TextView tvMeetingDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingDate == null) {
                break missingId;
            }

            id = R.id.tv_meeting_room_name;
            TextView tvMeetingRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingRoomName == null) {
                break missingId;
            }

            id = R.id.tv_meeting_time;
            TextView tvMeetingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingTime == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException.
            return new LayoutMeetingDetailsBinding((LinearLayout) rootView, tvMeetingAttendees,
                    tvMeetingDate, tvMeetingRoomName, tvMeetingTime);
        }
        // Only reachable via break, so id is the failed lookup's id; getResourceName gives its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
