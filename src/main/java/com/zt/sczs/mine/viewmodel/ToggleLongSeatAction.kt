/*
 * Reads sbJztx.isOpened only when invoked, so toggleLongSeat gets the switch state after the tap.
 */
package com.zt.sczs.mine.viewmodel

/**
 * @description 按久坐提醒开关状态切换久坐提醒
 */
class ToggleLongSeatAction(val viewModel: BraceletDetailViewModel) : ()->Unit {
    override fun invoke() {
        toggle()
    }

    private fun toggle() = viewModel.run { toggleLongSeat(mBinding.sbJztx.isOpened) }
}
