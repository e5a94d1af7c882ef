// Stand-in for BigImageViewPager's ImagePreview: the settings of the image preview screen, which
// start() opens (ImagePreviewActivity, to be declared by the app's manifest).
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    /**
     * These display settings are stored but never read in this stub, unlike the library, whose
     * preview screen uses them for its download and original-image buttons, save folder, zoom
     * levels and zoom transition.
     */
    private boolean showDownButton = true;
    private boolean showOriginButton = true;
    private String folderName = "";
    private int minScale = 1;
    private int mediumScale = 3;
    private int maxScale = 5;
    private int zoomTransitionDuration = 200;
    private boolean enableDragClose;
    private boolean enableUpDragClose;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** The image shown first. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setShowOriginButton(boolean showOriginButton) {
        this.showOriginButton = showOriginButton;
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public ImagePreview setScaleLevel(int minScale, int mediumScale, int maxScale) {
        this.minScale = minScale;
        this.mediumScale = mediumScale;
        this.maxScale = maxScale;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        this.zoomTransitionDuration = zoomTransitionDuration;
        return this;
    }

    /** A drag down by a quarter of the screen closes the preview. */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public boolean isEnableDragClose() {
        return enableDragClose;
    }

    /** A drag up by a quarter of the screen closes the preview. */
    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        this.enableUpDragClose = enableUpDragClose;
        return this;
    }

    public boolean isEnableUpDragClose() {
        return enableUpDragClose;
    }

    public void start() {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
