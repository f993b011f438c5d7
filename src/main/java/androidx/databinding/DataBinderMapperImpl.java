package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the app module's mapper and, through its
 * dependencies, those of the other modules. The mappers of tradecashio2 and module_flutter are
 * named here and loaded when a layout is not found in the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velverio.market.DataBinderMapperImpl());
    addMapper("com.fennoto.module.tradecashio2");
    addMapper("com.ixnelia.module_flutter");
  }
}
