/*
 * Binds one row of the local services list: a LinearLayout root with a service image, a name text,
 * an HtmlTextView description and call and browse-website texts. The inflate overloads create the
 * row and pass it to bind. bind finds each child by id and throws with the missing view's resource
 * name instead of returning a partly filled binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.HtmlTextView;

public final class LayoutLocalServicesRowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivServiceImage;

    @NonNull
    public final AppCompatTextView tvBrowseWebsite;

    @NonNull
    public final AppCompatTextView tvCall;

    @NonNull
    public final HtmlTextView tvServiceDescription;

    @NonNull
    public final TextView tvServiceName;

    private LayoutLocalServicesRowItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivServiceImage,
            @NonNull AppCompatTextView tvBrowseWebsite,
            @NonNull AppCompatTextView tvCall,
            @NonNull HtmlTextView tvServiceDescription,
            @NonNull TextView tvServiceName) {
        this.rootView = rootView;
        this.ivServiceImage = ivServiceImage;
        this.tvBrowseWebsite = tvBrowseWebsite;
        this.tvCall = tvCall;
        this.tvServiceDescription = tvServiceDescription;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLocalServicesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLocalServicesRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so parent only supplies layout params; the branch
        // below attaches when asked, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_local_services_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLocalServicesRowItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Checks run in field declaration order; e.g. if tvCall and tvServiceName are both absent,
        // id stops at R.id.tvCall and only that name is reported.
        missingId: {
            id = R.id.ivServiceImage;
            ImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceImage == null) {
                break missingId;
            }

            id = R.id.tvBrowseWebsite;
            AppCompatTextView tvBrowseWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowseWebsite == null) {
                break missingId;
            }

            id = R.id.tvCall;
            AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvServiceDescription;
            // The result is assigned to the HtmlTextView type, so the view with this id must be
            // that widget class or the assignment throws ClassCastException.
            HtmlTextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDescription == null) {
                break missingId;
            }

            id = R.id.tvServiceName;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new LayoutLocalServicesRowItemBinding((LinearLayout) rootView, ivServiceImage,
                    tvBrowseWebsite, tvCall, tvServiceDescription, tvServiceName);
        }
        // Only reachable via break, so id is the failed lookup's id; getResourceName turns it into
        // a readable package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
