/*
 * Fragment that inflates fragment_main as its view and then obtains a MainViewModel scoped to
 * itself.
 */
package com.zt.sczs.home.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zt.sczs.home.R

class MainFragment : Fragment() {

    companion object {
        fun newInstance() = MainFragment()
    }

    /**
     * Set only in onActivityCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MainViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing the fragment as owner keeps the same MainViewModel instance across configuration
        // changes of this fragment.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
    }

}
