/*
 * Base fragment for plain layout inflation: subclasses supply a layout resource, and onCreateView
 * inflates it once, then calls initView and initData in that order.
 */
package com.obvolin.common.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragmentA : Fragment() {

    lateinit var mContext: Context

    var rootView: View? = null

    @Override
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // A cached view skips inflation, so initView and initData run only once while rootView
        // stays set.
        if (rootView == null) {
            System.out.println("BaseFragmentA - onCreateView")

            rootView = inflater.inflate(setLayoutResId(), container, false)
            initView(rootView!!, savedInstanceState)
            initData()
        }

        return rootView
    }

    abstract fun setLayoutResId(): Int

    abstract fun initView(rootView: View, savedInstanceState: Bundle?)

    open fun initData() {

    }

}
