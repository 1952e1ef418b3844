// Stand-in for the generated data binding mapper of the maker's middle module (not served): none of
// its layouts is used here, so like the data binding library's own mapper it owns no layout.
package com.library.middle;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
