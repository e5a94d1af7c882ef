/*
 * Plays back a stored ECG recording as a sweeping trace over a millimetre grid. drawOfflineEcg
 * stores the samples and starts a main-thread Handler loop. Each tick draws one chunk of ten
 * samples into a clipped strip of the surface. The pen position mStartX and the last Y startY0 are
 * shared across ticks, and the pen wraps to the left edge at the view width. setEcgType must run
 * before playback because it sets the sample spacing, gain and tick delay; pauseDraw, startDraw
 * and setDrawIndex control the loop.
 */
package com.alberia.ecglib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * SurfaceView：直接利用 Canvas
 */
public class EcgNewView extends SurfaceView implements SurfaceHolder.Callback {
    private final String TAG = "EcgNewView";

    private Canvas mCanvas;  //画布
    private int viewWidth;
    private int viewHeight;
    private float startY0; //上一次绘制的Y坐标
    private Paint mWavePaint;  // 波形画笔

    private SurfaceHolder surfaceHolder;

    private Rect rect;
    private float mStartX;  //当前X坐标

    public EcgNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.i(TAG, "EcgDrawView");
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

        //---------------坐标线-----------------
        //坐标线宽
        gridLineWidth = dp2px(0.5f);
        // Keeps major lines at least 2 px wide so the minor lines, drawn at half this width, stay
        // at least 1 px.
        if (gridLineWidth < 2) {
            gridLineWidth = 2;
        }
        // 一个小格子宽度是1毫米
        mSGridWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, getResources().getDisplayMetrics());

        // 一个大格子宽度 = 5个小格子 = 5毫米
        mGridWidth = 5 * mSGridWidth;

        //两个大格子高度 = mGridWidth * 2 = 10 毫米
        twoGridHeight = mGridWidth * 2;


    }





    private Paint mLinePaint = new Paint();

    /**
     * Paints a white background with a 1 mm minor grid and a 5 mm major grid. When the canvas was
     * locked with a dirty rectangle, only that strip is repainted, which is how the old trace
     * ahead of the pen is erased.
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


    }

    private float gridLineWidth;//坐标线 宽
    private float mSGridWidth;//一个小格子宽度
    private float mGridWidth;//一个大格子宽度
    private float twoGridHeight; //两个大格子的高度


    private float rateLineR = 1; // 标尺缩放倍比

    /**
     * 设置缩放比例
     *
     * @param line 缩放倍比
     */
    public void setScale(float line) {
        rateLineR = line;
    }

    /**
     * T samples span five major grids (25 mm), so T = 250 gives 0.1 mm per sample. The delay keeps
     * ten samples per tick at that pace: 10 every 40 ms is 250 per second, and 10 every 67 ms is
     * about 150 per second. k is the sample value that rises two major grids.
     */
    public void setEcgType(int T, int k) {
        ecgXOffset = (mGridWidth * 5 / T);//一个采样点的宽度
        gaink = k;

        if (T == 250) {
            drawOneTime = 40;
        } else if (T == 150) {
            drawOneTime = 67;
        }
    }

    private float ecgXOffset; //曲线相邻两点在X轴上相差的像素个数
    private int gaink; //采样精度

    private int drawOneTime;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i(TAG, "surfaceCreated");
        Canvas canvas = holder.lockCanvas();
        initBackground(canvas);
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i(TAG, "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i(TAG, "surfaceDestroyed");
        // The trace restarts at the left edge when the surface returns; recordDrawIndex is kept,
        // so playback resumes at the same chunk.
        mStartX = 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The first segment starts from the vertical centre, which is the zero line of ecgConver.
        startY0 = viewHeight / 2;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Width cleared ahead of each new chunk, leaving a gap between the fresh trace and the
     * previous sweep.
     */
    private float blankLineWidth = dp2px(10);

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getContext() == null) {
                return;
            }
            switch (msg.what) {
                case HANDLER_MSG:
                    // Rescheduling first keeps the loop alive even when this tick draws nothing or
                    // breaks early.
                    handler.sendEmptyMessageDelayed(HANDLER_MSG, drawOneTime);
                    float tempMSx = mStartX;
                    // Chunk n starts at sample n * 10. Once past the data, ticks only advance the
                    // counter and draw nothing.
                    int index = recordDrawIndex * drawOneEcgCount;
                    if (index < totalEcgSize) {
                        // The strip runs from the pen to the end of this chunk plus the blank gap.
                        rect.set((int) mStartX, 0, (int) (mStartX + drawOneEcgCount * ecgXOffset + blankLineWidth), viewHeight);
                        mCanvas = surfaceHolder.lockCanvas(rect);
                        if (mCanvas == null) {
                            // Without a canvas, recordDrawIndex is not advanced, so the same chunk
                            // is retried on the next tick.
                            break;
                        }

                        initBackground(mCanvas);
                        for (int i = index; i < drawOneEcgCount + index; i++) {
                            // Skips the missing tail of a final chunk when the length is not a
                            // multiple of ten.
                            if (i >= ecgDatas.size()) {
                                continue;
                            }

                            Integer integer = ecgDatas.get(i);
                            float X1 = tempMSx + ecgXOffset;
                            float startY1 = ecgConver(integer);

                            Log.w(TAG, "draw wave" + tempMSx + ";" + startY0 + ";" + X1 + ";" + startY1);
                            // 画线
                            mCanvas.drawLine(tempMSx, startY0, X1, startY1, mWavePaint);

                            // Carrying the end point over joins chunks into one continuous line.
                            startY0 = startY1;
                            tempMSx = X1;
                        }

                        // 解锁画布
                        surfaceHolder.unlockCanvasAndPost(mCanvas);
                    }
                    mStartX = tempMSx;
                    recordDrawIndex++;
                    // After a wrap, startY0 still holds the last Y, so the next segment starts at
                    // x = 0 from that level.
                    if (mStartX >= viewWidth) {
                        mStartX = 0;
                    }
                    break;
            }
        }
    };

    public void setDrawIndex(int index) {
        // Integer division turns a sample index into a chunk index: 125 plays from chunk 12, which
        // starts at sample 120.
        recordDrawIndex = index / 10 ;
    }

    private List<Integer> ecgDatas = new ArrayList<>();
    private int recordDrawIndex = 0;
    private int totalEcgSize = 0;
    private int drawOneEcgCount = 10;
    private final int HANDLER_MSG = 101;

    /**
     * Null or empty input changes nothing. recordDrawIndex and mStartX are not reset, so playback
     * continues from the current chunk and pen position.
     */
    public void drawOfflineEcg(List<Integer> data) {
        if (data == null || data.size() <= 0) return;
        ecgDatas.clear();
        ecgDatas.addAll(data);
        totalEcgSize = ecgDatas.size();
        handler.removeMessages(HANDLER_MSG);
        handler.sendEmptyMessage(HANDLER_MSG);
    }


    /**
     * Same as the list overload, but boxes each int into the stored list.
     */
    public void drawOfflineEcg(int[] data) {
        if (data == null || data.length <= 0) return;
        ecgDatas.clear();
        for (int d : data) {
            ecgDatas.add(d);
        }
        totalEcgSize = ecgDatas.size();
        handler.removeMessages(HANDLER_MSG);
        handler.sendEmptyMessage(HANDLER_MSG);
    }


    /**
     * 把采样值转换成屏幕上的Y坐标
     *
     * @param integer 采样值
     * @return Y坐标
     */
    private float ecgConver(int integer) {
        float conver = (float) (twoGridHeight * integer / gaink);
        return (float) (viewHeight / 2 - rateLineR * conver);
    }

    public void pauseDraw() {
        // Each tick schedules the next, so dropping the pending message stops the loop while
        // keeping position for startDraw.
        if (handler != null && handler.hasMessages(HANDLER_MSG)) {
            handler.removeMessages(HANDLER_MSG);
        }
    }

    public void startDraw() {
        if (handler != null) {
            // Clearing first means repeated calls do not stack extra ticks.
            handler.removeMessages(HANDLER_MSG);
            handler.sendEmptyMessage(HANDLER_MSG);
        }
    }


    private final int HANDLER_REAL_MSG = 102;


    /**
     * 虚拟像素转真实像素（dp--->px）
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }
}
