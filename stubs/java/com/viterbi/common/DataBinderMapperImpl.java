// Stand-in for the generated data binding mapper of the maker's framework module (not served): its
// screens here are built in code, so like the data binding library's own mapper it owns no layout.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
