/*
 * Binds the language setting layout: a LinearLayout root holding an English row and a Norwegian
 * row, each with its own container, a language image and a done image. inflate builds the view
 * tree and hands it to bind, which finds all six children by id in a fixed order and either builds
 * the binding or throws with the name of the first absent id. The fields are final, so each
 * binding stays tied to the views found when bind ran.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LayoutLanguageSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivDoneEnglish;

    @NonNull
    public final AppCompatImageView ivDoneNorwegian;

    @NonNull
    public final AppCompatImageView ivLanguageEnglish;

    @NonNull
    public final AppCompatImageView ivLanguageNorwegian;

    @NonNull
    public final LinearLayout layoutEnglish;

    @NonNull
    public final LinearLayout layoutNorwegian;

    private LayoutLanguageSettingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivDoneEnglish,
            @NonNull AppCompatImageView ivDoneNorwegian,
            @NonNull AppCompatImageView ivLanguageEnglish,
            @NonNull AppCompatImageView ivLanguageNorwegian,
            @NonNull LinearLayout layoutEnglish, @NonNull LinearLayout layoutNorwegian) {
        this.rootView = rootView;
        this.ivDoneEnglish = ivDoneEnglish;
        this.ivDoneNorwegian = ivDoneNorwegian;
        this.ivLanguageEnglish = ivLanguageEnglish;
        this.ivLanguageNorwegian = ivLanguageNorwegian;
        this.layoutEnglish = layoutEnglish;
        this.layoutNorwegian = layoutNorwegian;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied manually below rather than by the inflater, so parent only
        // supplies layout params here; passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_language_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLanguageSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Order matters only for error reporting: with both layoutEnglish and layoutNorwegian
        // absent, id ends as R.id.layoutEnglish and that name is the one reported.
        missingId: {
            id = R.id.ivDoneEnglish;
            AppCompatImageView ivDoneEnglish = ViewBindings.findChildViewById(rootView, id);
            if (ivDoneEnglish == null) {
                break missingId;
            }

            id = R.id.ivDoneNorwegian;
            AppCompatImageView ivDoneNorwegian = ViewBindings.findChildViewById(rootView, id);
            if (ivDoneNorwegian == null) {
                break missingId;
            }

            id = R.id.ivLanguageEnglish;
            AppCompatImageView ivLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguageEnglish == null) {
                break missingId;
            }

            id = R.id.ivLanguageNorwegian;
            AppCompatImageView ivLanguageNorwegian = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguageNorwegian == null) {
                break missingId;
            }

            id = R.id.layoutEnglish;
            LinearLayout layoutEnglish = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnglish == null) {
                break missingId;
            }

            id = R.id.layoutNorwegian;
            LinearLayout layoutNorwegian = ViewBindings.findChildViewById(rootView, id);
            if (layoutNorwegian == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; another root type throws
            // ClassCastException even after all six lookups succeed.
            return new LayoutLanguageSettingBinding((LinearLayout) rootView, ivDoneEnglish,
                    ivDoneNorwegian, ivLanguageEnglish, ivLanguageNorwegian, layoutEnglish,
                    layoutNorwegian);
        }
        // Reached only through a break, so id holds the id of the failed lookup, and
        // getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
