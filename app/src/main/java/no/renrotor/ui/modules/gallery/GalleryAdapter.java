/*
 * PagerAdapter that inflates one gallery_item page per Media entry and loads its image with Glide.
 * For videos it shows a play button that opens the video link in a browser. Pages are added to and
 * removed from the container directly, and the page view itself is the key object the pager
 * tracks.
 */
package no.renrotor.ui.modules.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import no.renrotor.R;
import no.renrotor.data.realm.models.Media;
import no.renrotor.libs.utils.NavigationUtils;

public class GalleryAdapter extends PagerAdapter {

    private Context context;
    private List<Media> mediaList;
    private LayoutInflater inflater;

    GalleryAdapter(Context context, List<Media> mediaList) {
        this.context = context;
        this.mediaList = mediaList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false so that the page is added only once, by the explicit addView
        // below.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.gallery_item, container, false);

        Media media = mediaList.get(position);

        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.imageView);
        ImageView ivPlayVideo = (ImageView) viewGroup.findViewById(R.id.ivPlayVideo);

        // The click listener is set even on hidden buttons, but a GONE view gets no taps, so only
        // video pages respond.
        ivPlayVideo.setVisibility(media.isVideo() ? View.VISIBLE : View.GONE);

        ivPlayVideo.setOnClickListener(view -> {
            NavigationUtils.openBrowser(context, media.getVideo());
        });
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder);

        // The default options show the placeholder both while the image loads and when it fails.
        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(mediaList.get(position).getImage())
                .into(imageView);

        container.addView(viewGroup);

        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
