/*
 * Feeds a banner carousel one full-size, center-cropped image per BannerModel. Each view holder
 * wraps a bare ImageView built in code, so no layout file is inflated. onBindView loads the
 * model's image string into that view with Glide.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvimex.zsyx.model.BannerModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerModel, BannerImageAdapter.BannerImageViewHolder> {
    /**
     * This is the same list reference that was handed to the base adapter.
     */
    public List<BannerModel> bannerList;

    public BannerImageAdapter(List<BannerModel> bannerList) {
        super(bannerList);
        this.bannerList = bannerList;
    }


    @Override
    public BannerImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes the image fill the whole banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageViewHolder holder, BannerModel data, int position, int size) {
        // An image string that contains "http" anywhere is loaded as given. Any other string is
        // treated as a path and gets the fixed host prefix, so "/a.jpg" becomes the prefix
        // followed by "/a.jpg". getImg must not be null, because contains is called on it.
        if (data.getImg().contains("http")) {
            Glide.with(holder.imageView.getContext()).load(data.getImg()).into(holder.imageView);
        } else {
            Glide.with(holder.imageView.getContext()).load("http://www.media-site.example" + data.getImg()).into(holder.imageView);
        }

    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    public class BannerImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageViewHolder(ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

}
