package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It holds the app module's mapper, which brings in
 * the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valriren.smarttravel.DataBinderMapperImpl());
  }
}
