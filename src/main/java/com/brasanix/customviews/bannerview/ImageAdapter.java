/*
 * Banner adapter that shows one image per string in imageUrls. Each image is loaded with Glide
 * into the item's iv_banner view, with a loading drawable as placeholder and error image, center
 * crop and rounding. Every created view gets a BannerItemClickListener bound to its own holder.
 */
package com.brasanix.customviews.bannerview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.brasanix.customviews.R;
import com.brasanix.customviews.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BannerPager.BannerPagerAdapter<BannerPager.BannerViewHolder>{
     /**
      * Starts empty, so the adapter reports zero items until entries are added to this
      * package-visible list.
      */
     List<String> imageUrls =new ArrayList<>();
    Context context;
    public ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public BannerPager.BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        final BannerPager.BannerViewHolder holder = new BannerPager.BannerViewHolder(view);
        view.setOnClickListener(new BannerItemClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(BannerPager.BannerViewHolder holder, int position) {
        Log.i("you", "onBindViewHolder "+position);
        // position indexes imageUrls directly, so it must be below imageUrls.size().
        String imgUrl = imageUrls.get(position);
        ImageView image = (ImageView) holder.getView(R.id.iv_banner);
        // String.valueOf turns a null entry into the text "null" instead of passing null to Glide.
        RequestBuilder<Drawable> builder = Glide.with(context).load(String.valueOf(imgUrl));
        // Each apply merges into the builder's options, and later settings override earlier ones:
        // RESOURCE replaces DATA as the disk cache strategy.
        builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
        builder.apply(RequestOptions.centerCropTransform());
        builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE));
        builder.apply(RequestOptions.errorOf(R.drawable.banner_loading));
        builder.apply(RequestOptions.placeholderOf(R.drawable.banner_loading));
        // This transform replaces the plain center crop set above; CenterCrop runs first, then
        // GlideRoundTransform, which is given 5, runs on the cropped bitmap.
        builder.apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(context, 5))));
        builder.into(image);
    }
}
