/*
 * Renders event records of one category, chosen by the type string passed at construction. Every
 * row uses the same layout and holder class, because onCreateViewHolder ignores viewType.
 * onBindViewHolder picks a bind method by holder class. Each bind sets the layout's event
 * variable. Diet and medical rows also load the first photo, and finger-blood rows sort the
 * reading into low, standard or high. addDatas appends records and refreshDatas replaces them, and
 * both redraw every row.
 */
package com.zt.sczs.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zt.sczs.commonview.bean.EventRecordBean
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemEventDietBinding
import com.zt.sczs.home.databinding.ItemEventFingerbloodBinding
import com.zt.sczs.home.databinding.ItemEventMedicalBinding
import com.zt.sczs.home.databinding.ItemEventSportBinding

class EventRecycleAdapter(val datas: MutableList<EventRecordBean>,val type:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The layout comes from the adapter-wide type, not from viewType. Any string other than the
    // four listed, such as "SLEEP", gets the diet layout.
    when(type){
      "MEDICAL" -> {
        //服药提醒
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_medical,null,false)
        return MedicalViewHolder(view)
      }
      "SPORT" -> {
        //运动
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_sport,null,false)
        return SportViewHolder(view)
      }
      "FINGER_BLOOD" ->{
        //血糖
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_fingerblood,null,false)
        return FingerBloodViewHolder(view)
      }
      "DIET" -> {
        //饮食
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_diet,null,false)
        return DietViewHolder(view)
      }else ->{
      val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_diet,null,false)

      return DietViewHolder(view)
    }
    }

  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The holder's class decides which bind runs. The record is read at holder.layoutPosition
    // rather than at the position argument.
    if (holder is DietViewHolder){
      holder.bind(datas[holder.layoutPosition],holder.layoutPosition)
    }else if(holder is MedicalViewHolder){
      holder.bind(datas[holder.layoutPosition],holder.layoutPosition)
    }else if(holder is SportViewHolder){
      holder.bind(datas[holder.layoutPosition],holder.layoutPosition)
    }else if(holder is FingerBloodViewHolder){
      holder.bind(datas[holder.layoutPosition],holder.layoutPosition)
    }
  }


  override fun getItemCount(): Int {
    return datas.size
  }

  /**
   * Appends records to the current list and redraws all rows, whereas refreshDatas clears the list
   * first.
   */
  fun addDatas(newDatas: List<EventRecordBean>) {
    datas.addAll(newDatas)
    notifyDataSetChanged()
  }


  fun refreshDatas(newDatas: List<EventRecordBean>) {
    datas.clear()
    datas.addAll(newDatas)
    notifyDataSetChanged()
  }


  class DietViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

    /**
     * Bound to itemView on first use, then reused each time this recycled holder is bound again.
     */
    private val binding:ItemEventDietBinding by lazy {
      ItemEventDietBinding.bind(itemView)
    }
    fun bind(event:EventRecordBean, position: Int){
      binding.event=event
      // potoUrl may hold several comma-separated URLs, and only the first is shown; for example,
      // "a.jpg,b.jpg" gives "a.jpg". A null potoUrl passes null to ImgUrlUtils.join.
      val potoUrl = event.potoUrl?.split(",")?.get(0)
      GlideUtils.loadRoundImage(itemView.context,ImgUrlUtils.join(potoUrl), binding.imageview,5)
    }
  }


  class MedicalViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    //服药提醒
    private val binding: ItemEventMedicalBinding by lazy {
      ItemEventMedicalBinding.bind(itemView)
    }
    fun bind(event:EventRecordBean, position: Int){
      binding.event=event
      // Uses the same first-URL rule as the diet row.
      val potoUrl = event.potoUrl?.split(",")?.get(0)
      GlideUtils.loadRoundImage(itemView.context,ImgUrlUtils.join(potoUrl), binding.imageview,5)

    }
  }



  class SportViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    private val binding:ItemEventSportBinding by lazy {
      ItemEventSportBinding.bind(itemView)
    }
    fun bind(event:EventRecordBean, position: Int){
      // Only the event variable is set; the layout itself handles the display.
      binding.event=event
    }
  }


  class FingerBloodViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    //血糖
    private val binding:ItemEventFingerbloodBinding by lazy {
      ItemEventFingerbloodBinding.bind(itemView)
    }

    fun bind(event:EventRecordBean, position: Int){
      binding.event=event
      // A null fingerNum becomes 0.0 and so lands in the low branch.
      val fin=event.fingerNum?.toDouble()?:0.0
      // A reading below 3.9 is low, 3.9 through 11.1 inclusive is on target, and above 11.1 is
      // high. For example, 11.1 shows 达标 and 11.2 shows 偏高. Each branch sets the color, the label
      // and the background, so a recycled row keeps none of its old state.
      if (fin<3.9){
        //  值偏低
        binding.tvValue.setTextColor(itemView.context.resources.getColor(com.zt.sczs.commonview.R.color.color_scale_danger))
        binding.tvState.text="偏低"
        binding.tvState.background=itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.drawable.shape_bl_low_10)

      }else if (3.9<=fin&&fin<=11.1) {
        //  值正常
        binding.tvValue.setTextColor(itemView.context.resources.getColor(com.zt.sczs.commonview.R.color.color_scale_standard))
        binding.tvState.text="达标"
        binding.tvState.background=itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.drawable.shape_bl_normal_10)

      }else{
        //  值偏高
        binding.tvValue.setTextColor(itemView.context.resources.getColor(com.zt.sczs.commonview.R.color.color_scale_orange))
        binding.tvState.text="偏高"
        binding.tvState.background=itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.drawable.shape_bl_height_10)

      }

    }
  }
}
