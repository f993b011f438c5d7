/*
 * Gives a ViewPager one ImageView per URL in imageUrls, filling its page, loaded through Glide and
 * scaled to fit centred. A page's view is created only when the pager asks for that position and
 * removed when the pager drops it. The view itself is the key object returned to the pager, which
 * is why isViewFromObject compares by identity.
 */
package com.velverio.market.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pages of the image viewer: one full-size image per URL, fitted inside the page.
 */
public class NewPhotoPagerAdapter extends PagerAdapter {

    public ArrayList<String> imageUrls;
    public Context context;

    public NewPhotoPagerAdapter(ArrayList<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives no pages instead of failing.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The view is added here, and destroyItem removes this same object, so the container's
        // children match the pager's live pages.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(context).load(imageUrls.get(position)).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
