package androidx.databinding;

/**
 * What the data-binding compiler would generate (Android Gradle Plugin 4 shape): the mapper that
 * DataBindingUtil creates in its static initializer. It delegates to the app's own mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every binding lookup falls through to the app's own mapper, which is registered here.
    addMapper(new com.valreza.ticketing.DataBinderMapperImpl());
  }
}
