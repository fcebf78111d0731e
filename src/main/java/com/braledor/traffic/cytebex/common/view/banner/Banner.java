/*
 * Shows a horizontally paged image carousel with an optional row of dot indicators and timed
 * auto-advance. The constructor inflates the banner layout into this view and keeps its pager, dot
 * row and placeholder image. The setters only store settings, and start() reads them all to
 * rebuild the pages and dots, so the loader and images must be set before start() is called. A
 * page-change listener recolors the dots on every page switch. A task that reposts itself on a
 * handler drives auto-play until stopAutoPlay() removes it.
 */
package com.braledor.traffic.cytebex.common.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：布局 banner，图片由 ImageLoader 加载，start 后按 delayTime 自动翻页；
 * 样式 1 为圆点指示器，指示器位置 5/6/7 为左/中/右
 */
public class Banner extends FrameLayout {

    public interface ImageLoader {
        void displayImage(Context context, Object path, ImageView imageView);
    }

    public interface OnBannerListener {
        void OnBannerClick(int position);
    }

    private final BannerViewPager viewPager;
    private final LinearLayout indicator;
    private final View defaultImage;
    /**
     * Bound to the looper of the thread that builds the view; playTask is the only thing ever
     * posted to it.
     */
    private final Handler handler = new Handler();
    private final List<ImageView> imageViews = new ArrayList<>();
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle;
    private int indicatorGravity = Gravity.CENTER;
    private boolean autoPlay;
    /**
     * Auto-play interval in milliseconds; it is read at each post, so a change applies from the
     * next post onward.
     */
    private int delayTime = 2000;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one page there is nothing to advance to, so the task neither moves nor
            // reposts itself, and the loop ends.
            if (imageViews.size() > 1) {
                // Wraps from the last page to the first: with 3 pages at item 2, (2 + 1) % 3 gives
                // 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because attachToRoot is true, inflate returns this banner itself, and the lookups below
        // search its children.
        View root = LayoutInflater.from(context).inflate(R.layout.banner, this, true);
        viewPager = root.findViewById(R.id.bannerViewPager);
        indicator = root.findViewById(R.id.circleIndicator);
        defaultImage = root.findViewById(R.id.bannerDefaultImage);
        // Only the dot indicator is supported, so the layout's number indicator and title view are
        // always hidden.
        root.findViewById(R.id.numIndicator).setVisibility(GONE);
        root.findViewById(R.id.titleView).setVisibility(GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setBannerAnimation(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setIndicatorGravity(int type) {
        // Maps the type codes 5 to START and 7 to END, and any other value, 6 included, to CENTER.
        // It takes effect at the next start().
        indicatorGravity = type == 5 ? Gravity.START : type == 7 ? Gravity.END : Gravity.CENTER;
    }

    /**
     * The list is kept by reference and start() calls isEmpty() on it, so it must be non-null by
     * then.
     */
    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /**
     * 按当前图片重建页面与指示器，没有图片时显示默认图
     */
    public void start() {
        // Clears the previous pages and dots, so a second start() rebuilds from scratch instead of
        // appending.
        imageViews.clear();
        indicator.removeAllViews();
        indicator.setGravity(indicatorGravity);
        // Only style 1 shows the dots. They are still created for every image, so selectIndicator
        // works either way.
        indicator.setVisibility(bannerStyle == 1 ? VISIBLE : GONE);
        // With no images the placeholder is shown and the pager gets an adapter with no pages.
        defaultImage.setVisibility(images.isEmpty() ? VISIBLE : GONE);
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // imageLoader is used without a null check, so setImageLoader must come before start()
            // whenever there are images.
            imageLoader.displayImage(getContext(), images.get(i), imageView);
            final int position = i;
            imageView.setOnClickListener(v -> {
                // The listener is read at click time, so it can be set or replaced after start().
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            imageViews.add(imageView);
            View dot = new View(getContext());
            // 8 dp in pixels: at density 2.0 this gives 16 px squares with 8 px margins on each
            // side.
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(dot, params);
        }
        // A new adapter on each start() makes the pager drop its old pages and begin at item 0.
        // The pages are the prebuilt ImageViews, not views created on demand.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Adds the prebuilt view for this position and returns it as the key that
                // isViewFromObject matches by identity.
                container.addView(imageViews.get(position));
                return imageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The first dot is colored white and the rest gray here, because the pager starts on item
        // 0 without a page change. Until this call the dots have no background.
        selectIndicator(0);
        if (autoPlay) {
            startAutoPlay();
        }
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    public void startAutoPlay() {
        // Removes any pending run first, so repeated calls leave one loop rather than several
        // advancing the pager together.
        handler.removeCallbacks(playTask);
        handler.postDelayed(playTask, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(playTask);
    }
}
