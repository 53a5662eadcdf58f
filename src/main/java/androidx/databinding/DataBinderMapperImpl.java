package androidx.databinding;

/**
 * The root mapper that the data-binding compiler generates and DataBindingUtil instantiates:
 * it hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.fenroro.DataBinderMapperImpl());
    }
}
