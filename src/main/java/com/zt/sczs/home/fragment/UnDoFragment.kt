package com.zt.sczs.home.fragment

import androidx.fragment.app.Fragment
import com.zt.sczs.home.R

/**
 * An empty page: the metric screens' pagers use it only to give their tab strips positions and
 * titles.
 */
class UnDoFragment : Fragment(R.layout.fragment_undo)
