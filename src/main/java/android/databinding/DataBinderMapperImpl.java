package android.databinding;

/**
 * The mapper that DataBindingUtil creates; it hands lookups to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bb.bullpenbot.DataBinderMapperImpl());
    }
}
