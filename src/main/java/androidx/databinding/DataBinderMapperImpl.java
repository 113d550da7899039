package androidx.databinding;

/**
 * The app's merged mapper that DataBindingUtil creates. It starts from lib_common's mapper and the
 * app module's mapper, which names in collectDependencies the mappers of the module libraries and
 * the base adapters; each module's mapper is also added by its package, so a module stands in the
 * lookup whenever it is in the build (MergedDataBinderMapper loads these by name and skips one
 * that is not there).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.galsalor.lib_common.DataBinderMapperImpl());
    addMapper("com.netease.nim.yunduo");
    addMapper("com.galsalor.lib_action");
    addMapper("com.galsalor.lib_author");
    addMapper("com.galsalor.lib_buy");
    addMapper("com.galsalor.lib_character");
    addMapper("com.galsalor.lib_depth_report");
    addMapper("com.galsalor.lib_details");
    addMapper("com.galsalor.lib_digital_newspaper");
    addMapper("com.galsalor.lib_im");
    addMapper("com.galsalor.lib_news");
    addMapper("com.galsalor.lib_news_flash");
    addMapper("com.galsalor.lib_search");
    addMapper("com.galsalor.lib_shared");
    addMapper("com.galsalor.lib_topic");
    addMapper("com.dalrevex.lib_mine");
  }
}
