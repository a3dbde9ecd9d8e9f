package no.renrotor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image of an HTML text off the main thread. Params are the image url and the
 * LevelListDrawable the text view shows in its place; the image goes in at level 1 and the view is
 * redrawn.
 */
public class LoadImage extends AsyncTask<Object, Void, Bitmap> {

    public interface Callback {
        void onSuccess(LevelListDrawable drawable);

        <E extends Exception> void onError(E e);
    }

    private final Callback callback;
    private final TextView textView;
    private LevelListDrawable drawable;
    private IOException error;

    public LoadImage(Callback callback, TextView textView) {
        this.callback = callback;
        this.textView = textView;
    }

    @Override
    protected Bitmap doInBackground(Object... params) {
        String source = (String) params[0];
        drawable = (LevelListDrawable) params[1];
        try (InputStream inputStream = new URL(source).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null) {
                error = new IOException("Not an image: " + source);
            }
            return bitmap;
        } catch (IOException e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            callback.onError(error);
            return;
        }
        drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.setLevel(1);
        textView.invalidate();
        callback.onSuccess(drawable);
    }
}
