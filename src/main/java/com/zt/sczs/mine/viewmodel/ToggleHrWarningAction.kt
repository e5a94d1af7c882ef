/*
 * Passes the sbXlbj switch's opened state to toggleHrWaring each time it is invoked.
 */
package com.zt.sczs.mine.viewmodel

class ToggleHrWarningAction(val viewModel: BraceletDetailViewModel) : ()->Unit {
    override fun invoke() {
        viewModel.toggleHrWaring(viewModel.mBinding.sbXlbj.isOpened)
    }
}
