package no.renrotor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image of an HTML text in the background into the placeholder drawable that the text
 * already shows, then lays the text out again so the image appears.
 * Arguments of execute: the image URL and the LevelListDrawable to fill.
 */
public class LoadImage extends AsyncTask<Object, Void, Bitmap> {

    public interface Callback {
        void onSuccess(LevelListDrawable drawable);

        <E extends Exception> void onError(E e);
    }

    private final Callback callback;
    private final TextView textView;
    private LevelListDrawable drawable;

    public LoadImage(Callback callback, TextView textView) {
        this.callback = callback;
        this.textView = textView;
    }

    @Override
    protected Bitmap doInBackground(Object... params) {
        drawable = (LevelListDrawable) params[1];
        try (InputStream in = new URL((String) params[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            callback.onError(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null || drawable == null) {
            return;
        }
        drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.setLevel(1);
        textView.setText(textView.getText());
        callback.onSuccess(drawable);
    }
}
