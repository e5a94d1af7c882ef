/*
 * Displays a questionnaire as a RecyclerView list and stores the user's answers directly in the
 * OptionBean objects of the shared datas list. Each row's layout is picked from the question's
 * type string and the paper title. Choice rows keep their answers in each option's checked flag.
 * Input, text, date and time rows keep theirs in the label of the first option. getOptions reads
 * that same list back into OptionSaveParamsBean entries for saving, and the footer row passes them
 * to ISvaeClickListener. Other rows depend on this shared state: the BMI row is computed from the
 * height and weight rows, and choice rows redraw themselves through refresh, which calls
 * notifyItemChanged.
 */
package com.zt.sczs.service.adapter

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zt.sczs.commonview.bean.OptionBean
import com.zt.sczs.commonview.bean.OptionSaveParamsBean
import com.zt.sczs.commonview.bean.QuestionBean
import com.zt.sczs.service.R
import com.zt.sczs.service.databinding.ItemQuestionCheckboxBinding
import com.zt.sczs.service.databinding.ItemQuestionDateTimeBinding
import com.zt.sczs.service.databinding.ItemQuestionDateTimeRightBinding
import com.zt.sczs.service.databinding.ItemQuestionFootBinding
import com.zt.sczs.service.databinding.ItemQuestionInputBottomBinding
import com.zt.sczs.service.databinding.ItemQuestionInputRightBinding
import com.zt.sczs.service.databinding.ItemQuestionRadioBottomBinding
import com.zt.sczs.service.databinding.ItemQuestionRadioRightBinding
import com.zt.sczs.service.databinding.ItemQuestionTextBinding
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import java.text.SimpleDateFormat

/**
 * The view holders write into datas in place, so the caller's list holds the live answers. title
 * chooses between the "right" and "bottom" layout variants in getItemViewType. ratingStatus "0"
 * switches title numbering to scorePosition and sets the footer text. closeSoftWareCall runs
 * before any date picker opens.
 */
class QuestionRecycleAdapter(
    val datas: MutableList<QuestionBean>,   //数据集合
    val title: String,  //试卷标题
    val ratingStatus: String,   //标识是否是测评数据
    val closeSoftWareCall: () -> Unit   //关闭软键盘
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the collected options when the footer button is clicked; while it is null, the
     * click does nothing.
     */
    var iSvaeClickListener: ISvaeClickListener? = null

    /**
     * While this is false, getItemCount equals datas.size, getItemViewType never returns
     * foot_view, and no FootViewHolder is created.
     */
    private var showFooterView = false              //标识是否显示 -> Foot
    /**
     * Used as the number prefix of every titled row when ratingStatus is "0". It is one
     * adapter-wide value, so all rows bound in that mode show the same number.
     */
    var scorePosition = 1                           //记录评测模式下的正在答的题

    /**
     * These are the view type ids returned by getItemViewType and switched on in
     * onCreateViewHolder. Each value maps to exactly one holder class.
     */
    object ItemType {
        const val input_right = 0                   //输入框右侧带字的样式        ->     InputRightViewHolder
        const val input_bottom = 1                  //输入框下面带字的样式        ->     InputBottomViewHolder
        const val radio_right = 2                   //单选框右侧带字的样式        ->     RadioRightViewHolder
        const val radio_bottom = 3                  //单选框下面带字的样式        ->     RadioBottomViewHolder
        const val text = 4                          //带红星的输入文本样式        ->     TextViewHolder
        const val checkbox = 5                      //复选框的样式               ->     CheckBoxViewHolder
        const val date_time = 6                     //日期/时间输入框右侧带*的样式      ->     DateTimeViewHolder
        const val date_time_right = 7               //日期/时间输入框底部带*的样式      ->     DateTimeRightViewHolder
        const val foot_view = 8                     //(测评/保存)按钮样式       ->     footViewHolder
    }

    /**
     * 获取当前列表中已选取/已填写的数据
     **/
    fun getOptions(): List<OptionSaveParamsBean> {
        // Walks datas in list order. For the four choice types it adds one entry per option whose
        // checked is 1, so a checkbox with three ticked options gives three entries. For every
        // other type it adds at most one entry, taken from the first option when its label passes
        // the isEmpty check. Unanswered questions add nothing, and a null label is saved as "".
        val newOptions: MutableList<OptionSaveParamsBean> = mutableListOf()
        datas.forEach { data ->
            when (data.type) {
                "radio" -> {
                    //单选框
                    data.optionList?.forEach { optionBean ->
                        if (optionBean.checked == 1) {
                            // All four choice branches build the same bean from the same fields. A
                            // new choice type needs its own branch here, or it falls to the else
                            // branch, which reads only the first option's label.
                            val newOption = OptionSaveParamsBean(
                                optionBean.surveyId,
                                optionBean.groupId,
                                optionBean.questionId,
                                optionBean.id,
                                optionBean.label ?: ""
                            )
                            newOptions.add(newOption)
                        }
                    }
                }
                "score_checkbox" -> {
                    //得分复选框
                    data.optionList?.forEach { optionBean ->
                        if (optionBean.checked == 1) {
                            val newOption = OptionSaveParamsBean(
                                optionBean.surveyId,
                                optionBean.groupId,
                                optionBean.questionId,
                                optionBean.id,
                                optionBean.label ?: ""
                            )
                            newOptions.add(newOption)
                        }
                    }
                }
                "checkbox" -> {
                    //复选框
                    data.optionList?.forEach { optionBean ->
                        if (optionBean.checked == 1) {
                            val newOption = OptionSaveParamsBean(
                                optionBean.surveyId,
                                optionBean.groupId,
                                optionBean.questionId,
                                optionBean.id,
                                optionBean.label ?: ""
                            )
                            newOptions.add(newOption)
                        }
                    }
                }
                "score_radio" -> {
                    //得分单选框
                    data.optionList?.forEach { optionBean ->
                        if (optionBean.checked == 1) {
                            val newOption = OptionSaveParamsBean(
                                optionBean.surveyId,
                                optionBean.groupId,
                                optionBean.questionId,
                                optionBean.id,
                                optionBean.label ?: ""
                            )
                            newOptions.add(newOption)
                        }
                    }
                }
                else -> {
                    //直接取label
                    data.optionList?.let {
                        // Input, text, date and time answers live in optionList[0].label. The text
                        // watchers and the date callback in the view holders write it there.
                        if (!it.isNullOrEmpty()) {
                            // getOrNull(0) cannot return null after the non-empty check; it simply
                            // reads the first option.
                            val optionBean = it.getOrNull(0)
                            optionBean?.let { option ->
                                if (!option.label.isEmpty()) {
                                    val newOption = OptionSaveParamsBean(
                                        optionBean.surveyId,
                                        optionBean.groupId,
                                        optionBean.questionId,
                                        optionBean.id,
                                        optionBean.label ?: ""
                                    )
                                    newOptions.add(newOption)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result is a new list built on each call, so adding to it does not change the
        // adapter's state.
        return newOptions
    }

    /**
     * 外部获取最新的数据方法
     * @param datas : 外部传入的数据
     **/
    fun getOptions(datas: List<QuestionBean>): List<OptionSaveParamsBean> {
        // Applies exactly the same rules as getOptions(), but to the list passed in instead of
        // datas, so the caller can collect answers from any question list.
        val newOptions: MutableList<OptionSaveParamsBean> = mutableListOf()
        datas.forEach { data ->
            when (data.type) {
                "radio" -> {
                    //单选框
                    data.optionList?.forEach { optionBean ->
                        if (optionBean.checked == 1) {
                            val newOption = OptionSaveParamsBean(
                                optionBean.surveyId,
                                optionBean.groupId,
                                optionBean.questionId,
                                optionBean.id,
                                optionBean.label ?: ""
                            )
                            newOptions.add(newOption)
                        }
                    }
                }
                "score_checkbox" -> {
                    //得分复选框
                    data.optionList?.forEach { optionBean ->
                        if (optionBean.checked == 1) {
                            val newOption = OptionSaveParamsBean(
                                optionBean.surveyId,
                                optionBean.groupId,
                                optionBean.questionId,
                                optionBean.id,
                                optionBean.label ?: ""
                            )
                            newOptions.add(newOption)
                        }
                    }
                }
                "checkbox" -> {
                    //复选框
                    data.optionList?.forEach { optionBean ->
                        if (optionBean.checked == 1) {
                            val newOption = OptionSaveParamsBean(
                                optionBean.surveyId,
                                optionBean.groupId,
                                optionBean.questionId,
                                optionBean.id,
                                optionBean.label ?: ""
                            )
                            newOptions.add(newOption)
                        }
                    }
                }
                "score_radio" -> {
                    //得分单选框
                    data.optionList?.forEach { optionBean ->
                        if (optionBean.checked == 1) {
                            val newOption = OptionSaveParamsBean(
                                optionBean.surveyId,
                                optionBean.groupId,
                                optionBean.questionId,
                                optionBean.id,
                                optionBean.label ?: ""
                            )
                            newOptions.add(newOption)
                        }
                    }
                }
                else -> {
                    // Same rule as the no-argument version: only the first option's label counts,
                    // and only when it is not empty.
                    data.optionList?.let {
                        if (!it.isNullOrEmpty()) {
                            val optionBean = it.getOrNull(0)
                            optionBean?.let { option ->
                                if (!option.label.isEmpty()) {
                                    val newOption = OptionSaveParamsBean(
                                        optionBean.surveyId,
                                        optionBean.groupId,
                                        optionBean.questionId,
                                        optionBean.id,
                                        optionBean.label ?: ""
                                    )
                                    newOptions.add(newOption)
                                }
                            }
                        }
                    }
                }
            }
        }
        return newOptions
    }

    /**
     * 判断该题是否已有选取/填写的值
     **/
    fun getQuestionIsSelectValue(question: QuestionBean): Boolean {
        // Builds the same entries as getOptions for a single question but returns only whether any
        // were built. The result is true when at least one option is checked (choice types) or
        // when the first option's label is filled in (all other types).
        val newOptions: MutableList<OptionSaveParamsBean> = mutableListOf()
        when (question.type) {
            "radio", "score_checkbox", "checkbox", "score_radio" -> {
                //单选框/复选框: 取选中项
                question.optionList?.forEach { optionBean ->
                    if (optionBean.checked == 1) {
                        val newOption = OptionSaveParamsBean(
                            optionBean.surveyId,
                            optionBean.groupId,
                            optionBean.questionId,
                            optionBean.id,
                            optionBean.label ?: ""
                        )
                        newOptions.add(newOption)
                    }
                }
            }
            else -> {
                //直接取label
                question.optionList?.let {
                    if (!it.isNullOrEmpty()) {
                        // Indexing with [0] is fine here because the list was just checked to be
                        // non-empty.
                        val optionBean = it[0]
                        if (!optionBean.label.isEmpty()) {
                            val newOption = OptionSaveParamsBean(
                                optionBean.surveyId,
                                optionBean.groupId,
                                optionBean.questionId,
                                optionBean.id,
                                optionBean.label ?: ""
                            )
                            newOptions.add(newOption)
                        }
                    }
                }
            }
        }
        // Only the count matters here; the entries built above are discarded.
        return newOptions.isNotEmpty()
    }

    /**
     * 输入框右侧带字的样式        ->     InputRightViewHolder
     **/
    inner class InputRightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder. Because RecyclerView reuses holders across
         * positions, every bind must reset the text, listener and visibility it touches.
         */
        private val binding by lazy { ItemQuestionInputRightBinding.bind(itemView) }
        /**
         * Shows the title without a number. A question titled "BMI" becomes a read-only computed
         * field; every other question becomes an editable field whose keyboard type depends on its
         * unit.
         */
        fun bind(question: QuestionBean, position: Int) {
            binding.tvTitle.text = question.qTitle
            //体重身高BMI 比较特殊在这里处理
            if (question.qTitle == "BMI") {
                // TYPE_NULL stops the soft keyboard from editing the field, so the BMI can only
                // come from getBMI.
                binding.editInput.inputType = InputType.TYPE_NULL

                binding.tvUnit.visibility = View.GONE
                binding.ivRight.visibility = View.GONE
                // BMI is recomputed from the current height and weight labels each time this row
                // is bound.
                val bmi = getBMI().toString()

                //设置是text不能输入
                if (binding.editInput.tag != null) {
                    // The watcher from whichever question this recycled holder showed before must
                    // come off before setText. Otherwise setText would fire it and write the BMI
                    // into that other question's option.
                    binding.editInput.removeTextChangedListener(binding.editInput.tag as TextWatcher?)
                }
                binding.editInput.setText(bmi)
                question.optionList?.let { optionList ->
                    if (!optionList.isNullOrEmpty()) {
                        // The computed value is stored as the first option's label so that
                        // getOptions saves it like a typed answer. For example, height 170 and
                        // weight 68 give about 23.53, and the label holds the Float's full
                        // toString, not a rounded value.
                        optionList[0].label = bmi
                    }
                }

                //防止重复监听
                if (binding.editInput.tag != null) {
                    binding.editInput.removeTextChangedListener(binding.editInput.tag as TextWatcher?)
                }

            } else {
                // Editable rows show the right-hand icon that the BMI branch hides, because a
                // recycled holder may have hidden it earlier.
                binding.ivRight.visibility = View.VISIBLE
                // Units in the list below get a decimal number keyboard, other units get a text
                // keyboard, and no unit hides the unit label and uses text input.
                if (!question.unit.isEmpty()) {
                    binding.tvUnit.run {
                        visibility = View.VISIBLE
                        text = question.unit
                    }
                    // Units are compared as exact, case-sensitive strings. This list lacks two
                    // units that InputBottomViewHolder's list has, so those units get a text
                    // keyboard in this layout.
                    if (question.unit == "cm" ||
                        question.unit == "kg" ||
                        question.unit == "%" ||
                        question.unit == "度" ||
                        question.unit == "厘米" ||
                        question.unit == "支" ||
                        question.unit == "kcal"
                    ) {
                        binding.editInput.inputType =
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    } else {
                        binding.editInput.inputType = InputType.TYPE_CLASS_TEXT
                    }
                } else {
                    binding.tvUnit.visibility = View.GONE
                    binding.editInput.inputType = InputType.TYPE_CLASS_TEXT
                }

                //防止重复监听
                if (binding.editInput.tag != null) {
                    // Detaches the previous question's watcher, which is found through the tag, so
                    // that only the watcher for the current question stays attached.
                    binding.editInput.removeTextChangedListener(binding.editInput.tag as TextWatcher?)
                }
                // Writes every edit straight into the model, so typed values survive scrolling
                // without an explicit save.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        question.optionList.let {
                            if (!it.isNullOrEmpty()) {
                                // Each change replaces the whole label with the field's current
                                // text.
                                it[0].label = s.toString()
                            } else {//直接新建option
                                // With an empty option list, the first edit creates an option that
                                // carries the question's id, surveyId and groupId, so getOptions
                                // can save it. When optionList is null, it?.add does nothing and
                                // the text is not stored.
                                val optionBean = OptionBean()
                                optionBean.label = s.toString()
                                optionBean.questionId = question.id
                                optionBean.surveyId = question.surveyId
                                optionBean.groupId = question.groupId
                                it?.add(optionBean)
                            }
                        }
                    }
                }
                // The watcher is attached before the setText calls below. Restoring the saved
                // label therefore writes the same value back, and setText(null) writes "" into the
                // first option or creates one.
                binding.editInput.addTextChangedListener(watcher)
                // The tag is how the next bind of this holder finds the watcher to remove.
                binding.editInput.tag = watcher

                // Restores the saved answer, or clears text left over from a previously bound
                // question when there is none.
                if (question.optionList != null) {
                    question.optionList?.let {
                        if (!it.isNullOrEmpty()) {
                            if (!it[0].label.isEmpty()) {
                                binding.editInput.setText(it[0].label)
                            } else {
                                binding.editInput.setText(null)
                            }
                        } else {
                            binding.editInput.setText(null)
                        }
                    }
                } else {
                    binding.editInput.setText(null)
                }
            }
        }
    }

    /**
     * 计算得出BMI
     **/
    private fun getBMI(): Float {
        // Takes height in centimetres from the question tagged health_height and weight from the
        // question tagged health_weigth, matching the tags exactly as written. It returns weight
        // divided by height in metres squared, or 0 when either value is missing or zero.
        var p = 0.0f
        datas.forEach { data ->
            if (data.uniTag.equals("health_height")) {
                // Height is read as centimetres and divided by 100, so a label of 170 becomes 1.7.
                data.optionList?.let {
                    if (!it.isNullOrEmpty() && !it[0].label.isEmpty()) {
                        // If several questions carry the tag, the last one with a non-empty label
                        // wins. A label that is not a number counts as 0.
                        p = (it[0].label?.toFloatOrNull() ?: 0.0f) / 100
                    }
                }
            }
        }
        // Weight is used as entered, with no unit conversion.
        var z = 0.0f
        datas.forEach { data ->
            if (data.uniTag.equals("health_weigth")) {
                data.optionList?.let {
                    if (!it.isNullOrEmpty() && !it[0].label.isEmpty()) {
                        // As with height, the last matching question with a non-empty label sets
                        // the value, and a label that is not a number gives 0.
                        z = it[0].label?.toFloatOrNull() ?: 0.0f
                    }
                }
            }
        }
        // Float division by zero does not throw; it yields Infinity or NaN. The check below
        // replaces either result with 0. Example: 68 / (1.7 × 1.7) is about 23.53.
        val bmi = z / (p * p)
        if (z == 0.0f || p == 0.0f) {
            return 0.0f
        }
        return bmi
    }

    /**
     * 输入框下面带字的样式        ->     InputBottomViewHolder
     **/
    inner class InputBottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding is created once per holder, so every field set in bind is reset on each reuse.
         */
        private val binding by lazy { ItemQuestionInputBottomBinding.bind(itemView) }
        fun bind(question: QuestionBean, position: Int) {
            // In evaluation mode the prefix is scorePosition. Otherwise it is the list position
            // plus one, so position 2 shows "3、" before the title.
            if (ratingStatus == "0") {//测评
                binding.tvTitle.text = "$scorePosition、${question.qTitle}"
            } else {
                binding.tvTitle.text = "${position + 1}、${question.qTitle}"
            }
            // The unit text is set even when it is null, which clears a unit left over from a
            // reused holder.
            binding.tvUnit.text = question.unit
            if (question.unit != null) {
                // Units in this list get a decimal number keyboard. The list has two more entries
                // than InputRightViewHolder's list.
                if (question.unit == "cm" ||
                    question.unit == "kg" ||
                    question.unit == "%" ||
                    question.unit == "度" ||
                    question.unit == "厘米" ||
                    question.unit == "支" ||
                    question.unit == "kcal" ||
                    question.unit == "分钟" ||
                    question.unit == "小时") {
                    binding.editInput.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    binding.editInput.inputType = InputType.TYPE_CLASS_TEXT
                }
            } else {
                binding.editInput.inputType = InputType.TYPE_CLASS_TEXT
            }
            //防止重复监听
            if (binding.editInput.tag != null) {
                // Removes the watcher of the question this holder showed last, so that edits go
                // only to the current question.
                binding.editInput.removeTextChangedListener(binding.editInput.tag as TextWatcher?)
            }
            // Same write-back rule as InputRightViewHolder: the text goes into the first option's
            // label, an option is created when the list is empty, and nothing is stored when the
            // list is null.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    question.optionList.let {
                        if (!it.isNullOrEmpty()) {
                            it[0].label = s.toString()
                        } else {
                            val optionBean = OptionBean()
                            optionBean.label = s.toString()
                            optionBean.questionId = question.id
                            optionBean.surveyId = question.surveyId
                            optionBean.groupId = question.groupId
                            it?.add(optionBean)
                        }
                    }
                }
            }
            // The watcher is attached before the setText calls below, so restoring or clearing the
            // text also runs through it.
            binding.editInput.addTextChangedListener(watcher)
            // The tag lets the next bind of this holder find and remove this watcher.
            binding.editInput.tag = watcher

            // A stored label is shown; otherwise the field is cleared, so text from a reused
            // holder never leaks into this question.
            if (question.optionList != null) {
                question.optionList?.let {
                    if (!it.isNullOrEmpty()) {
                        if (!it[0].label.isEmpty()) {
                            binding.editInput.setText(it[0].label)
                        } else {
                            binding.editInput.setText(null)
                        }
                    } else {
                        binding.editInput.setText(null)
                    }
                }
            } else {
                binding.editInput.setText(null)
            }
        }
    }

    /**
     * 带红星的输入文本样式        ->     TextViewHolder
     **/
    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is inflated once and reused; bind resets the title, watcher and text each
         * time.
         */
        private val binding by lazy { ItemQuestionTextBinding.bind(itemView) }

        /**
         * Works like InputBottomViewHolder but never changes the keyboard type or shows a unit, so
         * the layout's own input settings apply.
         */
        fun bind(question: QuestionBean, position: Int) {
            // A ratingStatus of "0" numbers the row with the shared scorePosition; any other value
            // uses position + 1.
            if (ratingStatus == "0") {
                binding.tvTitle.text = "$scorePosition、${question.qTitle}"
            } else {
                binding.tvTitle.text = "${position + 1}、${question.qTitle}"
            }
            //防止重复监听
            if (binding.editInput.tag != null) {
                // Detaching the previous watcher keeps setText below from writing into a question
                // this holder showed before.
                binding.editInput.removeTextChangedListener(binding.editInput.tag as TextWatcher?)
            }
            // Stores the typed text as the first option's label, which getOptions and
            // getQuestionIsSelectValue read back.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    question.optionList.let {
                        if (!it.isNullOrEmpty()) {
                            it[0].label = s.toString()
                        } else {
                            val optionBean = OptionBean()
                            optionBean.label = s.toString()
                            optionBean.questionId = question.id
                            optionBean.surveyId = question.surveyId
                            optionBean.groupId = question.groupId
                            it?.add(optionBean)
                        }
                    }
                }
            }
            // The listener is added before the text is restored, so restoring also rewrites the
            // label with the same value.
            binding.editInput.addTextChangedListener(watcher)
            binding.editInput.tag = watcher

            // Shows the saved answer or empties the field, so text from a recycled holder never
            // shows on this question.
            if (question.optionList != null) {
                question.optionList?.let {
                    if (!it.isNullOrEmpty()) {
                        if (!it[0].label.isEmpty()) {
                            binding.editInput.setText(it[0].label)
                        } else {
                            binding.editInput.setText(null)
                        }
                    } else {
                        binding.editInput.setText(null)
                    }
                }
            } else {
                binding.editInput.setText(null)
            }
        }
    }

    /**
     * 单选框右侧带字的样式        ->     RadioRightViewHolder
     **/
    inner class RadioRightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding is reused along with the holder, so bind rebuilds the radio group each time.
         */
        private val binding by lazy { ItemQuestionRadioRightBinding.bind(itemView) }
        /**
         * The options are rebuilt as RadioButtons whose look comes from each option's checked
         * flag. A click updates the flags and rebinds the row.
         */
        fun bind(question: QuestionBean, position: Int) {
            // The title has no number prefix in this layout, in either mode.
            binding.tvTitle.text = question.qTitle
            // If optionList is null or empty, the group is left untouched and may still show
            // buttons from a previously bound question.
            val optionList = question.optionList
            optionList?.let { options ->
                if (!options.isNullOrEmpty()) {
                    // Buttons from the previous bind or question must go, or each rebind would add
                    // a second set.
                    binding.radiogroup.removeAllViews()

                    // Options with an empty label get no button. Because each button's id is its
                    // option index i, the ids still map back to the right option when some options
                    // are skipped.
                    for (i in options.indices) {
                        val optionBean = options[i]
                        if (!optionBean.label.isEmpty()) {
                            // The checked look comes from the left drawable chosen from
                            // optionBean.checked, not from RadioButton's own checked state. After
                            // a click, refresh rebuilds the buttons from the flags.
                            val radioButton = RadioButton(itemView.context)
                            //设置ID
                            radioButton.id = i
                            //设置text
                            radioButton.text = optionBean.label
                            //隐藏原始的圆圈选择标记
                            radioButton.setButtonDrawable(itemView.context.resources.getDrawable(android.R.color.transparent))
                            //隐藏 RadioButton 的背景这句代码会清除 RadioButton 的背景，
                            // 从而隐藏系统默认的单选按钮背景，以便能够应用新的背景样式。
                            radioButton.background = null
                            //选中状态时的特殊样式处理
                            if (optionBean.checked == 1) {
                                // This drawable marks the selected option; the one in the else
                                // branch marks an unselected option.
                                radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_pre),
                                    null, null, null
                                )
                            } else {
                                radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_nor),
                                    null, null, null
                                )
                            }

                            //设置图片与文字的间距
                            radioButton.compoundDrawablePadding = 20

                            //设置 RadioButton 的布局参数
                            val layoutParams = RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                            )
                            //设置左外边距
                            layoutParams.setMargins(32, 0, 0, 0)
                            // The fixed 32 margin and 20 drawable padding are raw pixel values, so
                            // their on-screen size depends on screen density.
                            radioButton.layoutParams = layoutParams

                            //将创建的 RadioButton 添加到 RadioGroup 中
                            binding.radiogroup.addView(radioButton)
                            //监听事件
                            binding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
                                options.forEach {
                                    // Clearing every flag first leaves exactly one option with
                                    // checked == 1 after the click, which is what makes this a
                                    // single choice.
                                    it.checked = 0
                                }
                                // The listener is set again on each loop pass, so only the last
                                // one stays. All of them capture the same options and position.
                                val checkRb = group.findViewById<RadioButton>(checkedId)
                                // checkedId is the option index because button ids were set to i
                                // above. For example, clicking the third option sets
                                // options[2].checked to 1.
                                options[checkRb.id].checked = 1
                                // refresh uses the position captured at bind time to rebind this
                                // row, which redraws the icons from the new flags.
                                refresh(position)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like RadioRightViewHolder but uses full-width buttons with vertical padding and a
     * numbered title. getItemViewType picks it for "radio" under other titles and for every
     * "score_radio" question.
     */
    inner class RadioBottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding by lazy { ItemQuestionRadioBottomBinding.bind(itemView) }
        /**
         * A ratingStatus of "0" numbers the row with scorePosition; any other value uses position
         * + 1.
         */
        fun bind(question: QuestionBean, position: Int) {
            if (ratingStatus == "0") {
                binding.tvTitle.text = "$scorePosition、${question.qTitle}"
            } else {
                binding.tvTitle.text = "${position + 1}、${question.qTitle}"
            }
            // If optionList is null or empty, the group keeps whatever buttons a previously bound
            // question left.
            val optionList = question.optionList
            optionList?.let { options ->
                if (!options.isNullOrEmpty()) {
                    // Clears the buttons from the previous bind before rebuilding them.
                    binding.radiogroup.removeAllViews()
                    // Button id equals the option index, so the click handler can find the option
                    // directly by id.
                    for (i in options.indices) {
                        val optionBean = options[i]
                        if (!optionBean.label.isEmpty()) {
                            val radioButton = RadioButton(itemView.context)
                            //设置ID
                            radioButton.id = i
                            //设置text
                            radioButton.text = optionBean.label
                            //隐藏原始的圆圈选择标记
                            radioButton.setButtonDrawable(itemView.context.resources.getDrawable(android.R.color.transparent))
                            //隐藏 RadioButton 的背景这句代码会清除 RadioButton 的背景，
                            // 从而隐藏系统默认的单选按钮背景，以便能够应用新的背景样式。
                            radioButton.background = null
                            //选中状态时的特殊样式处理
                            if (optionBean.checked == 1) {
                                // The selected look comes from the option's checked flag, so it
                                // redraws correctly after refresh.
                                radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_pre),
                                    null, null, null
                                )
                            } else {
                                radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_yun_nor),
                                    null, null, null
                                )
                            }
                            //设置图片与文字的间距
                            radioButton.compoundDrawablePadding = 20

                            //设置padding
                            radioButton.setPadding(0, 15, 0, 15)

                            //设置 RadioButton 的布局参数
                            val layoutParams = RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                            )
                            // MATCH_PARENT width makes each option a full-width row, unlike the
                            // wrap-content buttons in the right-hand layout.
                            radioButton.layoutParams = layoutParams

                            //将创建的 RadioButton 添加到 RadioGroup 中
                            binding.radiogroup.addView(radioButton)
                            //监听事件
                            binding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
                                options.forEach {
                                    it.checked = 0
                                }
                                val checkRb = group.findViewById<RadioButton>(checkedId)
                                options[checkRb.id].checked = 1
                                // After clearing all flags and setting the clicked option's flag,
                                // the row is rebound so that only that option shows the selected
                                // icon.
                                refresh(position)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 复选框的样式        ->     CheckBoxViewHolder
     **/
    inner class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is cached per holder; bind rebuilds all option buttons on each call.
         */
        private val binding by lazy { ItemQuestionCheckboxBinding.bind(itemView) }
        /**
         * Multiple choice is drawn with RadioButtons inside the layout's radiogroup. Each click
         * flips one option's checked flag instead of clearing the others, so any number of options
         * can be checked.
         */
        fun bind(question: QuestionBean, position: Int) {
            if (ratingStatus == "0") {
                binding.tvTitle.text = "$scorePosition、${question.qTitle}"
            } else {
                binding.tvTitle.text = "${position + 1}、${question.qTitle}"
            }
            val optionList = question.optionList
            optionList?.let { options ->
                if (!options.isNullOrEmpty()) {
                    // The previous set of buttons is removed so that rebinding after a click does
                    // not duplicate them.
                    binding.radiogroup.removeAllViews()
                    for (i in options.indices) {
                        val optionBean = options[i]
                        if (!optionBean.label.isEmpty()) {
                            // Each button's id is the option index, which the click handler uses
                            // to reach the option.
                            val radioButton = RadioButton(itemView.context)
                            //设置ID
                            radioButton.id = i
                            //设置text
                            radioButton.text = optionBean.label
                            //隐藏原始的圆圈选择标记
                            radioButton.setButtonDrawable(itemView.context.resources.getDrawable(android.R.color.transparent))
                            //隐藏 RadioButton 的背景这句代码会清除 RadioButton 的背景，
                            // 从而隐藏系统默认的单选按钮背景，以便能够应用新的背景样式。
                            radioButton.background = null
                            //选中状态时的特殊样式处理
                            if (optionBean.checked == 1) {
                                // The checkbox-style icons show each option's own flag, so several
                                // options can show as ticked at the same time.
                                radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_checkbox_pre),
                                    null, null, null
                                )
                            } else {
                                radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    itemView.context.resources.getDrawable(com.zt.sczs.commonview.R.mipmap.icon_checkbox_nor),
                                    null, null, null
                                )
                            }
                            //设置图片与文字的间距
                            radioButton.compoundDrawablePadding = 20

                            //设置padding
                            radioButton.setPadding(0, 15, 0, 15)

                            //设置 RadioButton 的布局参数
                            val layoutParams = RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Full-width rows with vertical padding, the same as in the bottom
                            // radio layout.
                            radioButton.layoutParams = layoutParams

                            //将创建的 RadioButton 添加到 RadioGroup 中
                            binding.radiogroup.addView(radioButton)
                            //监听事件
                            binding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
                                val checkRb = group.findViewById<RadioButton>(checkedId)
                                // checkedId is the index of the clicked option, because the button
                                // ids were set to i.
                                val optionBean = options[checkRb.id]
                                // Toggles the flag: options A and B both at 0, clicking A then B
                                // gives both 1, and clicking A again sets A back to 0.
                                if (optionBean.checked == 1) {
                                    optionBean.checked = 0
                                } else {
                                    optionBean.checked = 1
                                }
                                // Rebinding redraws every button's icon from the updated flags.
                                refresh(position)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 日期/时间输入框右侧带*的样式      ->     DateTimeViewHolder
     **/
    inner class DateTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created lazily once, and each bind resets the title, time text and click
         * listener.
         */
        private val binding by lazy { ItemQuestionDateTimeBinding.bind(itemView) }
        /**
         * Shows a tappable time field. Tapping it opens a picker formatted by question.timeFormat,
         * and the picked value is saved as the first option's label.
         */
        fun bind(question: QuestionBean, position: Int) {
            if (ratingStatus == "0") {
                binding.tvTitle.text = "$scorePosition、${question.qTitle}"
            } else {
                binding.tvTitle.text = "${position + 1}、${question.qTitle}"
            }
            // Clears the text shown for a previously bound question before the saved value, if
            // any, is restored below.
            binding.tvTime.text = ""
            // The click listener is replaced on each bind so that it captures the current
            // question.
            binding.tvTime.setOnClickListener {
                // Closes the keyboard through the constructor callback before the picker opens.
                closeSoftWareCall()
                // With a null timeFormat the tap does nothing.
                question.timeFormat?.let {
                    // The callback runs only when showDateDialog accepts the picked date; a
                    // rejected future date leaves both the text and the model unchanged.
                    showDateDialog(itemView.context, it) { string ->
                        binding.tvTime.text = string
                        question.optionList?.let { optionList ->
                            if (!optionList.isNullOrEmpty()) {
                                // The value is stored only when an option already exists. With an
                                // empty or null list, the picked time is displayed but getOptions
                                // will not find it.
                                optionList[0].label = string
                            }
                        }
                    }
                }
            }
            // Restores the saved answer; an empty label leaves the field blank.
            question.optionList?.let { optionList ->
                if (!optionList.isNullOrEmpty()) {
                    if (!optionList[0].label.isEmpty()) {
                        // The stored label is shown as entered, with no reformatting.
                        binding.tvTime.text = optionList[0].label
                    } else {
                        binding.tvTime.text = ""
                    }
                }
            }
        }
    }

    /**
     * Behaves like DateTimeViewHolder but without a number prefix. getItemViewType uses it for
     * date and time questions under the two titles it matches.
     */
    inner class DateTimeRightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding by lazy { ItemQuestionDateTimeRightBinding.bind(itemView) }
        fun bind(question: QuestionBean, position: Int) {
            // The title has no number prefix, in either mode.
            binding.tvTitle.text = question.qTitle
            // Clears the previous question's time, because holders are reused.
            binding.tvTime.text = ""
            // The listener is rebound each time so that it writes into the current question.
            binding.tvTime.setOnClickListener {
                closeSoftWareCall()
                question.timeFormat?.let {
                    // A picked value is shown immediately and saved into the first option only
                    // when the list has one.
                    showDateDialog(itemView.context, it) { string ->
                        binding.tvTime.text = string
                        question.optionList?.let { optionList ->
                            if (!optionList.isNullOrEmpty()) {
                                optionList[0].label = string
                            }
                        }
                    }
                }
            }
            // Shows the saved label, or blank when there is none.
            question.optionList?.let { optionList ->
                if (!optionList.isNullOrEmpty()) {
                    if (!optionList[0].label.isEmpty()) {
                        binding.tvTime.text = optionList[0].label
                    } else {
                        binding.tvTime.text = ""
                    }
                }
            }
        }
    }

    /**
     (测评/保存)按钮样式       ->     footViewHolder
     **/
    inner class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder.
         */
        private val binding by lazy { ItemQuestionFootBinding.bind(itemView) }
        /**
         * position is not used in this bind.
         */
        fun bind(position: Int) {
            // A ratingStatus of "0" shows the evaluation button text; any other value shows the
            // save button text.
            if (ratingStatus == "0") {
                binding.tvSave.text = "获取测评结果"
            } else {
                binding.tvSave.text = "保存"
            }

            // singleClick comes from the common utils library. Its handler collects the answers at
            // the moment of the click, not at bind time.
            binding.tvSave.singleClick {
                //保存
                if (iSvaeClickListener != null) {
                    // getOptions() reads the current state of datas, and getScore is always true
                    // from this caller.
                    iSvaeClickListener?.click(getOptions(), true)
                }
            }
        }
    }

    //保存点击
    interface ISvaeClickListener {
        /**
         * newOptions holds one entry per checked option or filled-in label, in datas order. The
         * only call in this class passes true for getScore.
         */
        fun click(newOptions: List<OptionSaveParamsBean>, getScore: Boolean)
    }

    /**
     * Inflates the layout for the view type with no parent and wraps it in the matching holder. An
     * unknown type falls back to the input_right layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each viewType value comes from ItemType, as returned by getItemViewType for that
        // position.
        when (viewType) {
            ItemType.input_right -> {
                val item =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_question_input_right, null, false)
                // Holders keep their type for their whole life, so rebinding only changes which
                // question they show.
                return InputRightViewHolder(item)
            }

            ItemType.input_bottom -> {
                val item =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_question_input_bottom, null, false)
                return InputBottomViewHolder(item)
            }

            ItemType.radio_right -> {
                val item =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_question_radio_right, null, false)
                return RadioRightViewHolder(item)
            }

            ItemType.radio_bottom -> {
                val item =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_question_radio_bottom, null, false)
                return RadioBottomViewHolder(item)
            }

            ItemType.text -> {
                val item =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_question_text, null, false)
                return TextViewHolder(item)
            }

            ItemType.checkbox -> {
                val item =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_question_checkbox, null, false)
                return CheckBoxViewHolder(item)
            }

            ItemType.date_time -> {
                val item =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_question_date_time, null, false)
                return DateTimeViewHolder(item)
            }

            ItemType.date_time_right -> {
                val item =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_question_date_time_right, null, false)
                return DateTimeRightViewHolder(item)
            }

            ItemType.foot_view -> {
                val item =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_question_foot, null, false)
                return FootViewHolder(item)
            }

            else -> {
                // The else branch mirrors input_right, so an unexpected view type still gets a
                // working row.
                val item =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_question_input_right, null, false)
                // Returns the same holder type as ItemType.input_right.
                return InputRightViewHolder(item)
            }

        }
    }

    /**
     * Binds by holder class, not by viewType, and reads the question at holder.layoutPosition
     * instead of the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch passes the question at the holder's position along with that index, which is
        // also used for numbering and for refresh.
        when {
            holder is InputRightViewHolder -> {
                // datas is indexed directly, so the position must be inside datas. Only the footer
                // row can sit one past the end.
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }

            holder is InputBottomViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }

            holder is RadioRightViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }

            holder is RadioBottomViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }

            holder is TextViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }

            holder is CheckBoxViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }

            holder is DateTimeViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }

            holder is DateTimeRightViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }

            // The footer is bound without indexing datas, because its position equals datas.size.
            holder is FootViewHolder -> {
                // The footer needs no question; it only reads ratingStatus and calls getOptions
                // when clicked.
                holder.bind(holder.layoutPosition)
            }
        }
    }

    /**
     * Item count is the number of questions, plus one extra row for the footer when showFooterView
     * is true.
     */
    override fun getItemCount(): Int {
        // The footer adds exactly one row after the last question.
        return if (showFooterView) {
            datas.size + 1
        } else {
            datas.size
        }
    }

    /**
     * Calls through to RecyclerView's default, which returns NO_ID, so items have no stable ids.
     */
    override fun getItemId(position: Int): Long {
        // The superclass default is returned unchanged.
        return super.getItemId(position)
    }

    /**
     * Chooses a layout from the question's type. For input, radio, date and time questions it also
     * checks the paper title.
     */
    override fun getItemViewType(position: Int): Int {
        // position + 1 == datas.size + 1 simplifies to position == datas.size, the row after the
        // last question.
        if (showFooterView && position + 1 == datas.size + 1) {
            return ItemType.foot_view
        }
        // The type string must match exactly. Any string not listed falls to the else branch.
        return when (datas[position].type) {
            "input" -> {
                // The two listed titles use the right-hand layouts for input, radio, date and
                // time; every other title uses the bottom layouts.
                when (title) {
                    "初始生理信息", "基本资料" -> {
                        ItemType.input_right
                    }

                    else -> {
                        ItemType.input_bottom
                    }
                }
            }

            "radio" -> {
                when (title) {
                    "初始生理信息", "基本资料" -> {
                        ItemType.radio_right
                    }

                    else -> {
                        ItemType.radio_bottom
                    }
                }
            }

            "checkbox", "score_checkbox" -> {
                // Both plain and scored checkboxes share CheckBoxViewHolder, whose clicks toggle
                // each option's flag.
                ItemType.checkbox
            }

            "date" -> {
                when (title) {
                    "初始生理信息", "基本资料" -> {
                        ItemType.date_time_right
                    }

                    else -> {
                        ItemType.date_time
                    }
                }
            }

            "time" -> {
                when (title) {
                    "初始生理信息", "基本资料" -> {
                        ItemType.date_time_right
                    }

                    else -> {
                        ItemType.date_time
                    }
                }
            }

            "text" -> {
                // Text questions always use TextViewHolder, whatever the title.
                ItemType.text
            }

            "score_radio" -> {
                // Scored single choice always uses the bottom radio layout, whatever the title.
                ItemType.radio_bottom
            }

            else -> {
                // RecyclerView's default type is 0, which equals input_right, so an unknown
                // question type is shown as a right-hand input row.
                super.getItemViewType(position)
            }
        }
    }


    //=======================================  tool
    fun refresh(position: Int) {
        // Triggers onBindViewHolder for that row only. Choice holders rely on this to redraw their
        // icons after updating the flags.
        notifyItemChanged(position)
    }

    /**
     * Opens a pickerview time picker whose wheels match timeFormat. It formats the picked Date
     * with the same pattern and passes the result to callBack, unless a date-bearing format picks
     * a moment after now.
     */
    private fun showDateDialog(context: Context, timeFormat: String, callBack: (String) -> Unit) {
        // The six flags turn on the year, month, day, hour, minute and second wheels, in the order
        // setType expects. The default shows the date only, and any format not listed below keeps
        // this default.
        val selectedDate = booleanArrayOf(true, true, true, false, false, false)
        // Only these five exact patterns change the wheels. For example, "HH:mm" turns on only the
        // hour and minute wheels.
        when (timeFormat) {
            "yyyy-MM-dd HH:mm:ss" -> {
                selectedDate[0] = true
                selectedDate[1] = true
                selectedDate[2] = true
                selectedDate[3] = true
                selectedDate[4] = true
                selectedDate[5] = true
            }

            "HH:mm:ss" -> {
                selectedDate[0] = false
                selectedDate[1] = false
                selectedDate[2] = false
                selectedDate[3] = true
                selectedDate[4] = true
                selectedDate[5] = true
            }

            "HH:mm" -> {
                selectedDate[0] = false
                selectedDate[1] = false
                selectedDate[2] = false
                selectedDate[3] = true
                selectedDate[4] = true
                selectedDate[5] = false
            }

            "yyyy-MM-dd" -> {
                selectedDate[0] = true
                selectedDate[1] = true
                selectedDate[2] = true
                selectedDate[3] = false
                selectedDate[4] = false
                selectedDate[5] = false
            }

            "mm:ss" -> {
                selectedDate[0] = false
                selectedDate[1] = false
                selectedDate[2] = false
                selectedDate[3] = false
                selectedDate[4] = true
                selectedDate[5] = true
            }
        }
        // The listener runs when the user confirms. Its Date is formatted with timeFormat, so the
        // stored text always follows that pattern.
        val pvTime = TimePickerBuilder(
            context
        ) { date, v ->
            if (timeFormat == "yyyy-MM-dd HH:mm:ss" || timeFormat == "yyyy-MM-dd") {
                // Only the two date-bearing formats are limited to the present; time-only formats
                // accept any value.
                if (date.time > System.currentTimeMillis()) {//选取的日期晚于当前时间时不接受
                    ToastUtils.showShort(
                        "最大不能超过今天",
                        context
                    )
                    // Returning here skips callBack, so the field and the model keep their
                    // previous value.
                    return@TimePickerBuilder
                }
            }
            // SimpleDateFormat uses the default locale and time zone. With "HH:mm", a picked time
            // of half past nine gives "09:30".
            val time: String = SimpleDateFormat(timeFormat).format(date)
            LoggerUtil.v(time)
            // Passes the formatted text back to the holder, which displays it and stores it in the
            // first option.
            callBack(time)
        }.setDividerColor(
            context.resources.getColor(com.zt.sczs.commonview.R.color.black)
        )
            .isDialog(false)
            .setTextColorCenter(
                context.resources.getColor(com.zt.sczs.commonview.R.color.black)
            )
            .setType(selectedDate)
            .isCenterLabel(false)
            .build()
        // build() creates the picker and show() displays it immediately; the picker is not kept
        // after this call.
        pvTime?.show()
    }


}
