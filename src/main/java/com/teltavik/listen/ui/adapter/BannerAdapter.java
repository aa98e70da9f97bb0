/*
 * Binds banner images into a carousel. Each slide gets a grey backdrop, stretched FIT_XY scaling
 * and an asynchronous Coil load of the banner's roll_cover with 8 dp rounded corners, plus a click
 * listener built from the banner and this adapter.
 */
package com.teltavik.listen.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.teltavik.listen.network.bean.HomeRecommend;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import coil.Coil;

import java.util.List;

import coil.transform.RoundedCornersTransformation;

import dimension.DimensionUtils;

public final class BannerAdapter extends BannerImageAdapter<HomeRecommend.Banner> {
    public final Context context;
    public final int cornerRadius;

    public BannerAdapter(List<HomeRecommend.Banner> banner, Context context, int cornerRadius) {
        super(banner);
        KotlinIntrinsics.checkNotNullParameter(banner, "banner");
        this.context = context;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void onBindView(BannerImageHolder bannerImageHolder, HomeRecommend.Banner banner, int position, int size) {
        // A null holder is skipped entirely, and each image step checks imageView for null on its
        // own.
        if (bannerImageHolder != null) {
            View view = bannerImageHolder.imageView;
            if (view != null) {
                view.setBackgroundColor(Color.parseColor("#ffe6e6e6"));
            }
            ImageView imageView = bannerImageHolder.imageView;
            if (imageView != null) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            ImageView imageView2 = bannerImageHolder.imageView;
            if (imageView2 != null) {
                // With a null banner the request data stays null.
                String str = null;
                if (banner != null) {
                    str = banner.getRoll_cover();
                }
                ImageLoader imageLoader = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView2.getContext());
                builder.data(str);
                builder.target(imageView2);
                builder.transformations(new RoundedCornersTransformation(DimensionUtils.dp(8)));
                // enqueue runs asynchronously, so binding returns before the image arrives, and
                // the grey background shows until it is drawn.
                imageLoader.enqueue(builder.build());
            }
            // The row's click listener is built from kind 3, the bound banner and this adapter.
            bannerImageHolder.itemView.setOnClickListener(new com.lxj.easyadapter.c_2(3, banner, this));
        }
    }
}
