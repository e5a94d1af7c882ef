/*
 * Gives data-bound screens a shared setup. onCreate creates the swipe-back helper before
 * super.onCreate and asks for READ_PHONE_STATE if it is not granted. It then inflates setLayoutId
 * into binding, applies the immersive status bar and calls init() followed by init(Bundle).
 * Subclasses pick the layout, status bar colour and font shade, and put their setup in the hooks.
 * The back key and a finished swipe both go through mSwipeBackHelper, so it must exist before
 * either can happen.
 */
package com.zt.sczs.commonview.file;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.obvolin.common.R;

public abstract class BaseActivity<T extends androidx.databinding.ViewDataBinding> extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    /**
     * Assigned in onCreate and null before that, so subclasses can first use it inside the init
     * hooks.
     */
    public T binding;
    /**
     * Request code sent with the READ_PHONE_STATE request made in onCreate.
     */
    public static final int REQUEST_READ_PHONE_STATE = 1;
    /**
     * Created in initSwipeBackFinish at the start of onCreate; onBackPressed and
     * onSwipeBackLayoutExecuted dereference it.
     */
    protected BGASwipeBackHelper mSwipeBackHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 在super.onCreate(savedInstanceState)之前调用该方法
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);
        // The permission request is asynchronous, so onCreate goes on to set the content without
        // waiting for the user's answer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            Log.d("BaseActivity", "permission allowed");
        } else{
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
        }
        // DataBindingUtil sets the content view and returns its binding. This must come before
        // initImmersionBar, which reads the first child of the content view.
        binding = DataBindingUtil.setContentView(this, setLayoutId());
        initImmersionBar();
        // Both hooks always run in this order, so a subclass can override either one;
        // ExtraFileActivity uses the no-argument one.
        this.init();
        this.init(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must return a data-binding layout, because DataBindingUtil inflates it to produce binding.
     */
    protected abstract int setLayoutId();

    protected void init() {

    }

    protected void init(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 沉浸式状态栏
     */
    protected void initImmersionBar() {
        // 根布局没有背景时设置默认背景色
        View childAt = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // This child is the root of the inflated layout; it gets the default background only when
        // the layout gives it none.
        if (childAt.getBackground() == null) {
            childAt.setBackgroundColor(getResources().getColor(R.color.color_main_background));
        }

        // The status bar colour comes from setStatusBarColor and the font shade from darkFont, so
        // subclasses change the bar by overriding those two methods.
        ImmersionBar.with(this)
                .fitsSystemWindows(true, setStatusBarColor())
                .statusBarDarkFont(darkFont())
                .keyboardEnable(true)           //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .navigationBarColor(com.zt.sczs.commonview.R.color.white)   //导航栏颜色，不写默认黑色
                .init();
    }

    /**
     * 是否黑色字体
     */
    protected boolean darkFont() {
        // Dark status bar text by default; return false for light text on a dark bar.
        return true;
    }

    /**
     * 状态栏颜色
     */
    protected int setStatusBarColor() {
        // Returns a colour resource id, which fitsSystemWindows resolves, not a packed colour
        // value.
        return com.zt.sczs.commonview.R.color.white;
    }

    /**
     * 关闭软键盘
     */
    public void closeSoftware() {
        View view = this.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token, so there is nothing to hide.
        if (view == null || imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * 是否支持滑动返回
     */
    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is on for every subclass unless it overrides this.
        return true;
    }

    /**
     * 返回指定视图click
     */
    public void back(View view) {
        // The keyboard is hidden before finish so it does not stay up over the previous screen;
        // the (View) signature lets layouts bind this as a click handler.
        this.closeSoftware();
        this.finish();
    }

    /**
     * 正在滑动返回
     *
     * @param slideOffset 从 0 到 1
     */
    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    /**
     * 没达到滑动返回的阈值，取消滑动返回动作，回到默认状态
     */
    @Override
    public void onSwipeBackLayoutCancel() {

    }

    /**
     * 滑动返回执行完毕，销毁当前 Activity
     */
    @Override
    public void onSwipeBackLayoutExecuted() {
        // Once the swipe completes, the helper finishes the activity.
        mSwipeBackHelper.swipeBackward();
    }

    /**
     * Ignoring the back key while a swipe is in progress keeps a second backward from starting
     * during the slide animation.
     */
    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        mSwipeBackHelper.backward();
    }

    /**
     * 滑动返回控制方法
     */
    private void initSwipeBackFinish() {
        // This activity is both host and delegate, so the helper's slide, cancel and executed
        // callbacks come back to the methods above.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);

        // 「必须在 Application 的 onCreate 方法中执行 BGASwipeBackHelper.init 来初始化滑动返回」

        // 设置滑动返回是否可用。默认值为 true
        mSwipeBackHelper.setSwipeBackEnable(true);
        // 设置是否仅仅跟踪滑动返回手势的左边缘。默认值为 true
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        // 设置是否是微信滑动返回样式。默认值为 true
        mSwipeBackHelper.setIsWeChatStyle(true);
        // 设置是否显示滑动返回的阴影效果。默认值为 true
        mSwipeBackHelper.setIsNeedShowShadow(true);
        // 设置阴影区域的透明度是否根据滑动的距离渐变。默认值为 true
        mSwipeBackHelper.setIsShadowAlphaGradient(true);
        // 设置触发释放后自动滑动返回的阈值，默认值为 0.3f
        mSwipeBackHelper.setSwipeBackThreshold(0.3f);
        // 设置底部导航条是否悬浮在内容上，默认值为 false
        mSwipeBackHelper.setIsNavigationBarOverlap(false);

    }

}
