package androidx.databinding;

/**
 * The app's merged mapper that DataBindingUtil creates. It starts from the app module's mapper;
 * MergedDataBinderMapper then adds every mapper that one names in collectDependencies (the module
 * libraries and the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.netease.nim.yunduo.DataBinderMapperImpl());
  }
}
