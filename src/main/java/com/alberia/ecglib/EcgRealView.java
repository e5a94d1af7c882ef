/*
 * Draws a live ECG trace over a millimetre grid, with a calibration pulse at the left edge.
 * Callers push each batch of samples to drawRealEcg. It repaints only a clipped strip ahead of the
 * pen and draws the batch as joined segments. The pen position mStartX and the last Y startY0
 * carry over between calls. At the view width the pen wraps to just right of the pulse rather than
 * to zero. setEcgType sets spacing and gain, setScale sets the vertical scale and pulse height
 * together, and setClear repaints the whole surface.
 */
package com.alberia.ecglib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * SurfaceView：直接利用 Canvas
 */
public class EcgRealView extends SurfaceView implements SurfaceHolder.Callback {
    private final String TAG = "EcgRealView";

    private Canvas mCanvas;  //画布
    private int viewWidth;
    private int viewHeight;
    private float startY0; //上一次绘制的Y坐标
    private Paint mWavePaint;  // 波形画笔

    private SurfaceHolder surfaceHolder;

    private Rect rect;
    private float mStartX;  //当前X坐标

    public EcgRealView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.w(TAG, "EcgDrawView");
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);

        rect = new Rect();

        mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * 设置画笔颜色
         */
        mWavePaint.setColor(Color.parseColor("#ee3b3b"));
        // 消除锯齿
        mWavePaint.setAntiAlias(true);
        // 防抖动
        mWavePaint.setDither(true);
        /**
         * 设置线条宽度
         */
        mWavePaint.setStrokeWidth(dp2px(1));
        // 线条样式，不闭合
        mWavePaint.setStyle(Paint.Style.STROKE);

        //---------------校准标签画笔-----------------
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLabelPaint.setAntiAlias(true);
        mLabelPaint.setColor(Color.BLACK);
        mLabelPaint.setDither(true);
        mLabelPaint.setStrokeWidth(dp2px(1));
        mLabelPaint.setStyle(Paint.Style.STROKE);

        //---------------坐标线-----------------
        //坐标线宽
        gridLineWidth = dp2px(1);
        // Keeps major lines at least 2 px wide so the half-width minor lines stay at least 1 px.
        if (gridLineWidth < 2) {
            gridLineWidth = 2;
        }
        // 一个小格子宽度是1毫米
        mSGridWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, getResources().getDisplayMetrics());

        // 一个大格子宽度 = 5个小格子 = 5毫米
        mGridWidth = 5 * mSGridWidth;

        //两个大格子高度 = mGridWidth * 2 = 10 毫米
        twoGridHeight = mGridWidth * 2;

        // Default spacing is 150 samples over five major grids (25 mm), used until setEcgType
        // replaces it.
        ecgXOffset = (mGridWidth * 5 / 150f);//一个采样点的宽度

        // The pen starts past the pulse, which ends at x = 40 + 0.6 major grid, plus the labelLeft
        // gap. labelLeft is already set because field initializers run before the rest of the
        // constructor body.
        mStartX = mGridWidth * 0.6f + 40 + labelLeft;

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i(TAG, "surfaceCreated");
        mCanvas = holder.lockCanvas();
        initBackground(mCanvas);
        holder.unlockCanvasAndPost(mCanvas);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i(TAG, "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i(TAG, "surfaceDestroyed");
        // When the surface is recreated, the pen goes back to just right of the calibration pulse.
        mStartX = mGridWidth * 0.6f + 40 + labelLeft;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The trace starts at the vertical centre, the zero line of ecgConver.
        startY0 = viewHeight / 2;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int valueWidth = MeasureSpec.getSize(widthMeasureSpec);
        int valueHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The height is rounded down to whole major grids. With 40 px grids, a 500 px height gives
        // 12 grids and 480 px.
        int gridCount = (int) (valueHeight / mGridWidth);
        Log.w(TAG, gridCount + "个格子");
        valueHeight = (int) (gridCount * mGridWidth);
        if (modeWidth == MeasureSpec.AT_MOST || modeWidth == MeasureSpec.EXACTLY) {
            setMeasuredDimension(valueWidth, valueHeight);
        } else if (modeWidth == MeasureSpec.UNSPECIFIED) {
            // When the width is unconstrained, the full display size is used for both dimensions.
            valueWidth = getResources().getDisplayMetrics().widthPixels;
            valueHeight = getResources().getDisplayMetrics().heightPixels;
            setMeasuredDimension(valueWidth, valueHeight);
        }
        viewWidth = valueWidth;
        viewHeight = valueHeight;
    }

    private Paint mLinePaint = new Paint();

    private float gridLineWidth;//坐标线 宽
    private float mSGridWidth;//一个小格子宽度
    private float mGridWidth;//一个大格子宽度
    private float twoGridHeight; //两个大格子的高度
    private float labelLeft = dp2px(10);

    private Paint mLabelPaint;

    /**
     * Draws the background grid, then the calibration pulse: flat 20 px leads on the centre line
     * around a step labelCount major grids high and 0.6 major grid wide. Any repaint that reaches
     * the left edge restores the pulse.
     */
    private void initBackground(Canvas canvas) {
        canvas.drawColor(Color.WHITE);   // 背景颜色
        //---------------小格子-----------------
        int sWCount = (int) (viewWidth / mSGridWidth);   //小格子列数
        int sHCount = (int) (viewHeight / mSGridWidth);  //小格子行数

        mLinePaint.setColor(Color.parseColor("#E8E8E8"));  // 小格子线颜色
        mLinePaint.setStrokeWidth(gridLineWidth / 2);

        for (int i = 0; i < sWCount + 1; i++) {
            canvas.drawLine(i * mSGridWidth, 0, i * mSGridWidth, viewHeight, mLinePaint);
        }

        for (int j = 0; j < sHCount + 1; j++) {
            canvas.drawLine(0, j * mSGridWidth, viewWidth, j * mSGridWidth, mLinePaint);
        }

        //---------------大格子-----------------
        int hWCount = (int) (viewWidth / mGridWidth);   //大格子列数
        int hHCount = (int) (viewHeight / mGridWidth);  //大格子行数

        mLinePaint.setColor(Color.parseColor("#e0e0e0"));    // 大格子线颜色  不能和 E8E8E8 一样
        mLinePaint.setStrokeWidth(gridLineWidth);

        for (int i = 0; i < hWCount + 1; i++) {
            canvas.drawLine(i * mGridWidth, 0, i * mGridWidth, viewHeight, mLinePaint);
        }

        for (int j = 0; j < hHCount + 1; j++) {
            canvas.drawLine(0, j * mGridWidth, viewWidth, j * mGridWidth, mLinePaint);
        }
        //---------------画校准方块信号-----------------

        Path path = new Path();

        // With labelCount 2, the top sits 10 mm above centre. That is where ecgConver puts a
        // sample equal to gaink at scale 1.
        float labelH = viewHeight / 2 - labelCount * mGridWidth;
        path.moveTo(0, viewHeight / 2);
        path.lineTo(20, viewHeight / 2);
        path.lineTo(20, labelH);
        path.lineTo(20 + mGridWidth * 0.6f, labelH);
        path.lineTo(20 + mGridWidth * 0.6f, viewHeight / 2);
        path.lineTo(40 + (mGridWidth * 0.6f), viewHeight / 2);

        canvas.drawPath(path, mLabelPaint);
        Log.w(TAG, "drawPath:" + labelCount + ";;" + labelH);

    }

    private float rateLineR = 1; // 标尺缩放倍比

    private float labelCount = 2; //标签格子 2个
    /**
     * 设置缩放比例
     *
     * @param line 缩放倍比
     */
    public void setScale(float line) {
        rateLineR = line;
        // Pulse height tracks the scale. At 1.5 the pulse is three major grids, matching a gaink
        // sample.
        labelCount = line * 2;

    }

    private float ecgXOffset; //曲线相邻两点在X轴上相差的像素个数
    private float gaink = 1000; //采样精度

    private float blankLineWidth =  dp2px(14);

    /**
     * Repaints the grid and pulse over the whole surface. The pen and startY0 are kept, so the
     * next batch continues where the last one ended. Without a canvas, nothing happens.
     */
    public void setClear() {
        mCanvas = surfaceHolder.lockCanvas();
        if (mCanvas == null) {
            return;
        }
        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);


        initBackground(mCanvas);
        surfaceHolder.unlockCanvasAndPost(mCanvas);
    }

    public void drawRealEcg(int[] data) {
        if (data == null || data.length <= 0) return;
        int size = data.length;
        float tempMSx = mStartX;
        // The clip spans the pen to the end of this batch plus blankLineWidth, so the old sweep
        // just ahead is erased and a gap remains.
        rect.set((int) mStartX, 0, (int) (mStartX + size * ecgXOffset + blankLineWidth), viewHeight);
        mCanvas = surfaceHolder.lockCanvas(rect);
        if (mCanvas == null) {
            return;
        }
        initBackground(mCanvas);
        for (int i = 0; i < size; i++) {
            try {
                Integer integer = data[i];
                float X1 = tempMSx + ecgXOffset;
                float startY1 = ecgConver(integer);

                // 画线
                mCanvas.drawLine(tempMSx, startY0, X1, startY1, mWavePaint);
                // Carrying the end point over joins batches into one line.
                startY0 = startY1;
                tempMSx = X1;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        surfaceHolder.unlockCanvasAndPost(mCanvas);
        mStartX = tempMSx;
        // After a wrap, startY0 keeps the last Y, so the next segment starts from that level just
        // right of the pulse.
        if (mStartX >= viewWidth) {
            mStartX = mGridWidth * 0.6f + 40 + labelLeft;
        }
    }

    /**
     * 把采样值转换成屏幕上的Y坐标
     *
     * @param integer 采样值
     * @return Y坐标
     */
    private float ecgConver(int integer) {
        float conver = twoGridHeight * integer / gaink;
        return viewHeight / 2 - rateLineR * conver;
    }

    /**
     * T samples span five major grids, so T = 250 gives 0.1 mm per sample. No timing is set here,
     * because the caller's push rate paces the drawing.
     */
    public void setEcgType(int T, int k) {
        ecgXOffset = (mGridWidth * 5 / T);//一个采样点的宽度
        gaink = k;

    }


    /**
     * 虚拟像素转真实像素（dp--->px）
     */
    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }
}
