/*
 * Root data binding mapper; its only job is to merge in the app's own generated mapper.
 */
package androidx.databinding;

/** DataBindingUtil loads this root mapper by name; it hands on to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privaren.truckloc.DataBinderMapperImpl());
    }
}
