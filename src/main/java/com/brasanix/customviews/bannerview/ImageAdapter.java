package com.brasanix.customviews.bannerview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.n;
import com.brasanix.customviews.R;
import com.brasanix.customviews.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per entry in imageUrls. An empty list gives no pages.
 */
public class ImageAdapter extends BannerPager.BannerPagerAdapter<BannerPager.BannerViewHolder>{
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
        // The click listener is set once per holder, not on every bind.
        view.setOnClickListener(new BannerItemClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(BannerPager.BannerViewHolder holder, int position) {
        Log.i("you", "onBindViewHolder "+position);
        // position indexes imageUrls directly.
        String imgUrl = imageUrls.get(position);
        ImageView image = (ImageView) holder.getView(R.id.iv_banner);
        // String.valueOf turns a null entry into the text "null".
        f_2 builder = n.b(context).a(String.valueOf(imgUrl));
        builder.a_10(DiskCacheStrategy.SOURCE);
        builder.c_5();
        builder.a_10(DiskCacheStrategy.RESULT);
        builder.b_5(R.drawable.banner_loading);
        builder.a_8(R.drawable.banner_loading);
        // CenterCrop is listed before GlideRoundTransform in the array.
        builder.a(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context, 5)});
        builder.a(image);
    }
}
