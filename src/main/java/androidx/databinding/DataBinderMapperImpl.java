package androidx.databinding;

/**
 * The app's merged mapper: this module's mapper first, then the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldelix.new_tool_206.DataBinderMapperImpl());
    }
}
