/*
 * Registers one further binding mapper into the merged mapper on construction.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new uk.co.renretra.DataBinderMapperImpl());
    }
}
