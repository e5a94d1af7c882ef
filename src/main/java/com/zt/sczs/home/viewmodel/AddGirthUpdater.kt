/*
 * Success callback for the addGirth flow: it sends a tracking event built from the title, posts
 * selectScale to the LiveData chosen by type, and refreshes the model when that type is the girth
 * type now shown.
 */
package com.zt.sczs.home.viewmodel

/**
 * @Description GirthViewModel.addGirth 业务流更新器
 **/
internal class AddGirthUpdater(
    private val model: GirthViewModel,
    private val title: String,
    private val type: Int,
    private val selectScale: Double
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        model.mActivity.sendBuryingPoint("用户修改" + title)
        //更新最新的数值
        when (type) {
            1 -> model.bustLivaDate.postValue(selectScale.toDouble())
            2 -> model.waistLivaDate.postValue(selectScale.toDouble())
            3 -> model.hiplineLivaDate.postValue(selectScale.toDouble())
            4 -> model.upHiplineLivaDate.postValue(selectScale.toDouble())
            5 -> model.largeHighLivaDate.postValue(selectScale.toDouble())
            6 -> model.smallHighLivaDate.postValue(selectScale.toDouble())
        }
        // girthTypes is zero-based, so type 3 is compared with girthTypes[2]; type must be at
        // least 1 here.
        if (model.currentGirthType == model.girthTypes[type - 1]) {
            model.refresh()
        }
    }
}
