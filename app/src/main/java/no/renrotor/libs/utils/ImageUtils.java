/*
 * Loads an image into an ImageView with Glide, from either a String source or an int resource id.
 * A placeholder drawable shows while the request runs and again if it fails. The three-argument
 * forms fall back to a fixed placeholder without corner radius.
 */
package no.renrotor.libs.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import no.renrotor.R;

public class ImageUtils {
    public static void load(Context context, ImageView imageView, String image) {
        load(context, imageView, image, R.drawable.ic_image_placeholder_without_radius);
    }

    public static void load(Context context, ImageView imageView, String image, int placeholder) {
        // Placeholder and error share one drawable, so a failed load looks the same as one still
        // in progress.
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions().placeholder(placeholder).error(placeholder))
                .load(image)
                .into(imageView);
    }

    public static void load(Context context, ImageView imageView, int image) {
        load(context, imageView, image, R.drawable.ic_image_placeholder_without_radius);
    }

    public static void load(Context context, ImageView imageView, int image, int placeholder) {
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions().placeholder(placeholder).error(placeholder))
                .load(image)
                .into(imageView);
    }
}
