package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler writes it for an app module: it
 * hands every lookup on to the app's own mapper, which in turn adds the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.co.zentevex.DataBinderMapperImpl());
    }
}
