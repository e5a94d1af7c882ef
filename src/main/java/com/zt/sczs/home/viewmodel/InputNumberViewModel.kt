/*
 * Handles entry of the device's six-character code across six single-character fields. A "title"
 * extra picks manual typing, which focuses the first field with the keyboard shown, or prefill
 * from the "data" extra. Text watchers move focus forward as each field is filled. Focus listeners
 * keep position pointing at the active field, which backPreEditText uses to step backward. next
 * joins the fields, checks the code with MQSDKDeviceAvailable and opens WearStep1Activity only on
 * result 200.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.meiqi.app.mqlibrary.MQSDKDeviceAvailable
import com.zt.sczs.home.activity.bloodsugar.InputNumberActivity
import com.zt.sczs.home.activity.bloodsugar.WearStep1Activity
import com.zt.sczs.home.databinding.ActivityInputNumberBinding
import com.zt.sczs.home.repository.InputNumberRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

class InputNumberViewModel : BaseViewModel<InputNumberRepository, ActivityInputNumberBinding>() {
    private val mActivity: InputNumberActivity by lazy {
        mLifecycleOwner as InputNumberActivity
    }
    /**
     * Index of the field currently being edited, from 0 to 5. It is updated by the focus
     * listeners, the forward jump and backPreEditText.
     */
    var position: Int = 0
    var editInputs: Array<EditText> = emptyArray()
    override fun initView() {
        val intent = mActivity.intent
        val title = intent.getStringExtra("title")
        mTitle = title
        mBinding.include.setTitle(title)
        if (title.equals("手写输入", false)) {
            mBinding.edInput1.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }else{
            mBinding.tvDesc.visibility = View.GONE
            // Each field takes one character, so data needs at least six characters. If data is
            // null, every field receives the text "null", because toString on a null value returns
            // it.
            val data = intent.getStringExtra("data")
            mBinding.edInput1.setText(
                data?.get(0).toString()
            )
            mBinding.edInput2.setText(
                data?.get(1).toString()
            )
            mBinding.edInput3.setText(
                data?.get(2).toString()
            )
            mBinding.edInput4.setText(
                data?.get(3).toString()
            )
            mBinding.edInput5.setText(
                data?.get(4).toString()
            )
            mBinding.edInput6.setText(
                data?.get(5).toString()
            )
        }
        editInputs = arrayOf(
                mBinding.edInput1,
                mBinding.edInput2,
                mBinding.edInput3,
                mBinding.edInput4,
                mBinding.edInput5,
                mBinding.edInput6
            )
        for (i in 0 until editInputs.size) {
            editInputs[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only non-blank input moves focus forward, so clearing a field with
                    // setText(null) does not jump ahead. The last field has nowhere to move.
                    if (s != null && s.isNotBlank()&&i < editInputs.size-1) {
                        position=i+1
                        editInputs[position].requestFocus()
                    }
                }
            })
            editInputs[i].setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    position=i
                }
            }
        }

        mBinding.tvNext.singleClick {
            next()
        }
    }

    /**
     * Clears the field at position, then steps position back one (it stays at 0). Repeated calls
     * therefore clear fields from right to left. Example: at position 3, the fourth field is
     * emptied and position becomes 2.
     */
    fun backPreEditText(){
        editInputs[position].setText(null)
        if (position==editInputs.size-1){
            position--
        }else if (position > 0&&position<editInputs.size-1) {
            editInputs[position].requestFocus()
            position--
        }else if (position == 0){
            editInputs[position].requestFocus()
        }
    }

    fun next(){
        // Trimming means empty fields add nothing, so a partly filled entry yields a code shorter
        // than six characters.
        val inputText = mBinding.edInput1.text.toString().trim()+mBinding.edInput2.text.toString().trim()+
                mBinding.edInput3.text.toString().trim()+mBinding.edInput4.text.toString().trim()+
                mBinding.edInput5.text.toString().trim()+mBinding.edInput6.text.toString().trim()

        val checkQrCode = MQSDKDeviceAvailable().CheckQrCode(inputText,mActivity)
        when(checkQrCode){
            200->{
                val intent = Intent()
                intent.setClass(mActivity, WearStep1Activity::class.java)
                mActivity.startActivity(intent)
            }else->{
                // Any result other than 200 is shown to the user, with the returned code in the
                // message.
                ToastUtils.showShort("唯一码不可用！$checkQrCode",mActivity)
            }
        }
    }

    override fun initData() {
    }
}
