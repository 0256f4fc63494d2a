/*
 * Drives the home-page banner and computes a background color from its images. fillData sends the
 * image URLs to the banner and builds colorList, one entry per banner page, including the
 * wrap-around copies. Each image is loaded with Glide, and when a bitmap arrives, Palette fills
 * the colors of the matching entries. While the user swipes, the vibrant colors of neighbouring
 * entries are blended. The result is stored in color and passed to OnPageScrollListener. The
 * constructor must receive the banner because init attaches the item adapter, click delegate and
 * page listener to it.
 */
package com.prirodex.xuetang.module.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.entity.ColorInfo;
import com.prirodex.xuetang.module.entity.CourseEntity;
import com.prirodex.xuetang.module.ui.custom.GlideRoundTransform;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.DensityUtils;
import com.prirodex.xuetang.utils.MessageJumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页banner，根据banner的图片自动改变背景色
 */
public class HomeBannerHolder {
    private BGABanner headBanner;
    private OnPageScrollListener onPageScrollListener;
    private List<CourseEntity.DataBean.BannerListBean> dataList;
    /**
     * Palette from the most recently loaded bitmap. It is replaced on every image load.
     */
    private Palette palette;
    /**
     * Parallels the banner's page sequence. URLs are set by makeColorList, and colors are filled
     * in later, as each image loads.
     */
    private List<ColorInfo> colorList =new ArrayList<>();
    /**
     * Lets only the first onPageSelected push the initial color.
     */
    private boolean isInit =true;

    /**
     * Last blended color, white until a scroll or the initial post sets it. getBannerColor returns
     * it.
     */
    public int color=Color.parseColor("#ffffff");
    public HomeBannerHolder(BGABanner headBanner, OnPageScrollListener pageScrollListener){
        this.headBanner=headBanner;
        this.onPageScrollListener=pageScrollListener;
        init();
    }
    /**
     * Titles are filled with empty strings so there is one per image. Null data gives empty lists
     * and an empty colorList.
     */
    public void fillData(List<CourseEntity.DataBean.BannerListBean> data){
        dataList= data;
        List<String> imgList = new ArrayList<>();
        List<String> titlList = new ArrayList<>();
        for (int i = 0; dataList!=null&&i <dataList.size(); i++) {
            imgList.add(dataList.get(i).getPicture());
            titlList.add("");
        }
        // Built before setData, so entries already exist when the banner's image loads report
        // their bitmaps.
        makeColorList(imgList);
        headBanner.setData(R.layout.item_home_banner,imgList,titlList);
    }
    public int getBannerColor(){
        return color;
    }
    private void init(){
        headBanner.setDelegate((BGABanner.Delegate<LinearLayout, String>) this::onBannerItemClick);
        headBanner.setAdapter((BGABanner.Adapter<LinearLayout, String>) this::fillBannerItem);
        headBanner.setOnPageChangeListener(onPageChangeListener);
    }




    /**
     * Each page image gets 15dp side padding, a placeholder, resource disk caching and
     * GlideRoundTransform with 6. Both listener methods return false, so Glide still places the
     * result or failure into the view itself.
     */
    private void fillBannerItem(BGABanner banner, View itemView, @Nullable String imgUrl, int position) {
        ImageView itemIv = itemView.findViewById(R.id.item_home_banner_img);
        itemIv.setScaleType(ImageView.ScaleType.FIT_XY);
        itemIv.setPadding(DensityUtils.dp2px(headBanner.getContext(), 15), 0,DensityUtils.dp2px(headBanner.getContext(), 15),0);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.transform(new GlideRoundTransform(headBanner.getContext(),6));
        Glide.with(headBanner.getContext())
                .asBitmap()
                .load(imgUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Passes the loaded bitmap to setColorList, together with the URL used to
                        // find its colorList entries.
                        setColorList(resource,imgUrl);
                        return false;
                    }
                })
                .apply(options)
                .into(itemIv);
    }

    /**
     * Ignores positions beyond the data. It logs a "wheel" click event, using an empty string when
     * jump_id is null, and then routes by jump type, URL, id and title.
     */
    private void onBannerItemClick(BGABanner banner, View itemView, @Nullable String model, int position) {
        if(dataList !=null&& dataList.size()>position){
            CourseEntity.DataBean.BannerListBean data = dataList.get(position);
            AnalyticsUtils.onEvent("wheel","click",data.getJump_id()!=null?data.getJump_id():"");
            MessageJumpUtils.routeMessage(headBanner.getContext(), data.getJump_type(), data.getJump_url(), data.getJump_id(), data.getTitle());
        }
    }

    // One entry per banner page, plus a copy of the last image in front and of the first image at the end
    private void makeColorList(List<String> imgList){
        colorList.clear();
        if(imgList==null||imgList.size()==0){
            return;
        }
        int size = imgList.size();

        for (int i = 0; i <size+2; i++) {
            ColorInfo colorInfo = new ColorInfo();
            if(i==0){
                colorInfo.setImgUrl(imgList.get(size-1));
            }else if(i==size+1){
                colorInfo.setImgUrl(imgList.get(0));
            }else{
                colorInfo.setImgUrl(imgList.get(i-1));
            }
            colorList.add(colorInfo);
        }
    }

    /**
     * Writes the bitmap's swatch colors into every entry whose URL equals url. This includes the
     * wrap-around copy, so C's bitmap fills indexes 0 and 3 of [C, A, B, C, A]. A swatch Palette
     * does not find leaves that color on the entry unchanged.
     */
    private void setColorList(Bitmap bitmap, String url){
        if(colorList==null){
            return;
        }
        palette = Palette.from(bitmap).generate();
        for (int i = 0; i < colorList.size(); i++) {
            if(colorList.get(i).getImgUrl().equals(url)){
                if(palette.getVibrantSwatch()!=null){
                    colorList.get(i).setVibrantColor(palette.getVibrantSwatch().getRgb());
                }
                if(palette.getDarkVibrantSwatch()!=null){
                    colorList.get(i).setVibrantDarkColor(palette.getDarkVibrantSwatch().getRgb());
                }
                if(palette.getLightVibrantSwatch()!=null){
                    colorList.get(i).setVibrantLightColor(palette.getLightVibrantSwatch().getRgb());
                }
                if(palette.getMutedSwatch()!=null){
                    colorList.get(i).setMutedColor(palette.getMutedSwatch().getRgb());
                }
                if(palette.getDarkMutedSwatch()!=null){
                    colorList.get(i).setMutedDarkColor(palette.getDarkMutedSwatch().getRgb());
                }
                if(palette.getLightMutedSwatch()!=null){
                    colorList.get(i).setMutedLightColor(palette.getLightMutedSwatch().getRgb());
                }
            }
        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The blend ratio must stay between 0 and 1. Larger offsets are ignored.
            if(positionOffset>1){
                return;
            }
            // Skips scroll events before data arrives, and positions at or past the number of
            // banner items.
            if(dataList ==null||dataList.size()<=position){
                return;
            }
            try {
                int size = dataList.size();
                // Position 0 is mapped to size before the index arithmetic. With 3 images,
                // position 0 becomes 3, so the blend uses entries 1 and 2.
                if(position==0){
                    position=size;
                }
                if(position>size){
                    position=1;
                }

                // Blends entry (position+1)%size into the next entry by positionOffset. Offset 0
                // gives the first color and offset 1 the second. With 3 images, position 1 at
                // offset 0.5 mixes entries 2 and 3 (B and C) halfway. Index errors are caught
                // below and only printed.
                color = ColorUtils.blendARGB(colorList.get((position+1)%size).getVibrantColor(),colorList.get((position+1)%size+1).getVibrantColor(),positionOffset);
                if(onPageScrollListener!=null){
                    onPageScrollListener.onPageScrolled(position,positionOffset,color);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onPageSelected(int i) {
            // On the first selection, the color is read 200 ms later from colorList[1], the entry
            // for the first image. It is reported with offset 0.
            if(isInit){
                isInit=false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        color=colorList.get(1).getVibrantColor();
                        if(onPageScrollListener!=null){
                            onPageScrollListener.onPageScrolled(i,0,color);
                        }
                    }
                },200);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    /**
     * Receives the page position, the scroll offset and the blended color for that moment.
     */
    public  interface OnPageScrollListener{
        void onPageScrolled(int position, float positionOffset, int color);
    }
}
