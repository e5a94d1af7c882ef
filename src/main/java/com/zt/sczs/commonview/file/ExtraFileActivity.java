/*
 * Screen for picking an attached file: it inflates the extra-file layout, attaches an
 * ExtraFileViewModel, shows a blue status bar with light text, and unbinds on destroy.
 */
package com.zt.sczs.commonview.file;

import com.zt.sczs.commonview.R;
import com.zt.sczs.commonview.databinding.ActivityExtraFileBinding;

public class ExtraFileActivity extends BaseActivity<ActivityExtraFileBinding> {

    private ExtraFileViewModel viewModel;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_extra_file;
    }

    @Override
    protected void init() {
        super.init();
        // The view model is created here, after binding exists, because its constructor reads
        // binding.include and binding.listview.
        binding.setViewmodel(viewModel = new ExtraFileViewModel(this));
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.color_lan;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
        viewModel.clear();
    }

    @Override
    protected boolean darkFont() {
        return false;
    }
}
