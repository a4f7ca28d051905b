package androidx.databinding;

/**
 * The global mapper DataBindingUtil instantiates by this name (the data-binding compiler would
 * generate it). It adds the app's mapper; that mapper's collectDependencies brings in the base
 * adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * No arguments, since the instance is created from this class's name alone.
     */
    DataBinderMapperImpl() {
        addMapper(new app.databinding.LayoutBinderMapper());
    }
}
