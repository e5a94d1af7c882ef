// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper, which the module mappers
// list as a dependency: that library has no layouts with bindings, so it maps nothing. It is a
// merged mapper with nothing merged in, which answers no binding, layout id 0 and no BR name.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
