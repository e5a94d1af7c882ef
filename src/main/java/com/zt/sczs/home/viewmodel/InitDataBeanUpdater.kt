/*
 * Copies a fetched girth record into the view model's LiveData. Each non-null measurement is
 * posted as a Double, and the day LiveData gets either the record's update time or the current
 * date.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.GirthBean
import com.zt.sczs.commonview.utils.SystemTools
import com.obvolin.common.common.utils.isEmpty
import java.util.Date

class InitDataBeanUpdater(    private  val model: GirthViewModel,
) :
    suspend (GirthBean?) -> Unit {
    override suspend fun invoke(it: GirthBean?) {
        // A null record leaves every LiveData unchanged.
        if (it != null) {
            it.chest?.let { model.bustLivaDate.postValue(it.toDouble()) }
            it.waistline?.let { model.waistLivaDate.postValue(it.toDouble()) }
            it.hipline?.let { model.hiplineLivaDate.postValue(it.toDouble()) }
            it.upperarm?.let { model.upHiplineLivaDate.postValue(it.toDouble()) }
            it.thigh?.let { model.largeHighLivaDate.postValue(it.toDouble()) }
            it.cnemis?.let { model.smallHighLivaDate.postValue(it.toDouble()) }

            // The test reads createTime but the parse reads updateTime. A non-empty createTime
            // with a null updateTime posts no date.
            if (isEmpty(it.createTime)){
                model.dayLiveData.postValue(Date())

            }else{
                it.updateTime?.let { model.dayLiveData.postValue(SystemTools.getDate(it, "yyyy-MM-dd HH:mm:ss")) }
            }
        }
    }
}
