/*
 * Binding mapper that adds the app module's mapper as its source of layout bindings.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.aldenex.medical.provider.DataBinderMapperImpl());
  }
}
