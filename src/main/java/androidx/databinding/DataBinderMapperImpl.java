package androidx.databinding;

/**
 * Written by hand in place of the data binding compiler's output. DataBindingUtil creates it by
 * this exact name; it registers the app's mapper, which brings in its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elvelix.ximaiwu.DataBinderMapperImpl());
  }
}
