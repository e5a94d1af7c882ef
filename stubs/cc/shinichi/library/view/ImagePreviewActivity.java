// Stand-in for BigImageViewPager's ImagePreviewActivity: pages through the ImagePreview's images
// (loaded with Glide) from its index; a tap closes it, and so does a long enough vertical drag
// in a direction the ImagePreview enables.
package cc.shinichi.library.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import java.util.List;

public class ImagePreviewActivity extends Activity {

    private final ImagePreview preview = ImagePreview.getInstance();
    private float downY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageInfo> images = preview.getImageInfoList();
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page here is a plain ImageView with no pinch zoom, unlike the library,
                // whose preview images can be zoomed.
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageInfo info = images.get(position);
                Glide.with(ImagePreviewActivity.this).load(info.getOriginUrl())
                        .thumbnail(Glide.with(ImagePreviewActivity.this).load(info.getThumbnailUrl()))
                        .into(imageView);
                imageView.setOnTouchListener(ImagePreviewActivity.this::onImageTouch);
                container.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(preview.getIndex());
        setContentView(pager);
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onImageTouch(View view, MotionEvent event) {
        float dy = event.getRawY() - downY;
        boolean allowed = dy > 0 ? preview.isEnableDragClose() : preview.isEnableUpDragClose();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationY(allowed ? dy : 0);
                return true;
            case MotionEvent.ACTION_UP:
                view.setTranslationY(0);
                if (Math.abs(dy) < ViewConfiguration.get(this).getScaledTouchSlop()
                        || allowed && Math.abs(dy) > view.getHeight() / 4f) {
                    finish();
                }
                return true;
            default:
                view.setTranslationY(0);
                return true;
        }
    }
}
