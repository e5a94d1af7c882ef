package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;

/**
 * A custom watch face for one screen shape. A subclass gives the sizes, the drawables and the slots
 * its shape offers; this class composes the face and turns it into the bytes sent to the watch.
 * The three centre slots are rows whose top edges lie at the top, centre and bottom offsets; the
 * corner slots sit the line spacing in from the edges.
 */
public abstract class WatchUIType {

    /** Edge in pixels of the square the preview is fitted into. */
    abstract int getDialFaceSize();

    abstract int getElementTopOffset();

    abstract int getElementBottomOffset();

    abstract int getElementCenterOffset();

    abstract int getLineSpacing();

    public abstract int getBigBitmapWidth();

    public abstract int getBigBitmapHeight();

    abstract Bitmap getPreviewBitmap(Context context);

    public abstract int getDefaultImg();

    /** Last step of composing, for shapes that change the finished face. */
    abstract Bitmap processBitmap(Context context, Bitmap result);

    public abstract List<EWatchUIElementPosition> getSupportPosition();

    public abstract EWatchUIType getUIType();

    /** The drawable of an element in a slot, or 0 for none. */
    public abstract int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition posiiton);

    public abstract InputStream getSendInputStream(Context context, Bitmap resultBitmap);

    /** The preview of this shape, scaled so its longer side is the dial face size. */
    public Bitmap getPreview(Context context) {
        Bitmap preview = getPreviewBitmap(context);
        if (preview == null) return null;
        float scale = (float) getDialFaceSize() / Math.max(preview.getWidth(), preview.getHeight());
        return Bitmap.createScaledBitmap(preview, Math.max(1, Math.round(preview.getWidth() * scale)),
                Math.max(1, Math.round(preview.getHeight() * scale)), true);
    }

    /**
     * Composes the face at full size: the background (the default image when null) stretched over
     * the screen, then each element's image in its slot. Slots the shape does not offer and
     * elements without an image are left out.
     */
    public Bitmap getResultBitmap(Context context, Bitmap background,
                                  Map<EWatchUIElementPosition, EWatchUIElementType> elements) {
        int width = getBigBitmapWidth();
        int height = getBigBitmapHeight();
        if (background == null) {
            background = BitmapFactory.decodeResource(context.getResources(), getDefaultImg());
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(Bitmap.createScaledBitmap(background, width, height, true), 0, 0, null);
        List<EWatchUIElementPosition> supported = getSupportPosition();
        for (Map.Entry<EWatchUIElementPosition, EWatchUIElementType> element : elements.entrySet()) {
            EWatchUIElementPosition position = element.getKey();
            int img = supported.contains(position) ? getElementImg(element.getValue(), position) : 0;
            if (img == 0) continue;
            Bitmap image = BitmapFactory.decodeResource(context.getResources(), img);
            if (image == null) continue;
            canvas.drawBitmap(image, left(position, image.getWidth()), top(position, image.getHeight()), null);
        }
        return processBitmap(context, result);
    }

    /**
     * The face as the watch takes it: 16-bit RGB 565 pixels row by row, high byte first on the QFN
     * screens, low byte first on the others.
     */
    protected InputStream getSendInputStream(Context context, Bitmap resultBitmap, boolean isQfn) {
        int width = resultBitmap.getWidth();
        int height = resultBitmap.getHeight();
        int[] pixels = new int[width * height];
        resultBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer bytes = ByteBuffer.allocate(pixels.length * 2)
                .order(isQfn ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        for (int pixel : pixels) {
            int red = (pixel >> 16) & 0xff;
            int green = (pixel >> 8) & 0xff;
            int blue = pixel & 0xff;
            bytes.putShort((short) (((red >> 3) << 11) | ((green >> 2) << 5) | (blue >> 3)));
        }
        return new ByteArrayInputStream(bytes.array());
    }

    private int left(EWatchUIElementPosition position, int imageWidth) {
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                return getLineSpacing();
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                return getBigBitmapWidth() - getLineSpacing() - imageWidth;
            default:
                return (getBigBitmapWidth() - imageWidth) / 2;
        }
    }

    private int top(EWatchUIElementPosition position, int imageHeight) {
        int top;
        switch (position) {
            case LEFT_TOP:
            case RIGHT_TOP:
                return getLineSpacing();
            case LEFT_BOTTOM:
            case RIGHT_BOTTOM:
                return getBigBitmapHeight() - getLineSpacing() - imageHeight;
            case CENTER_TOP:
                top = getElementTopOffset();
                break;
            case CENTER_CENTER:
                top = getElementCenterOffset();
                break;
            default:
                top = getElementBottomOffset();
                break;
        }
        // A row whose offset would push the image off the screen sits on its bottom edge.
        return Math.min(top, getBigBitmapHeight() - imageHeight);
    }
}
