package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; normally the data-binding annotation
 * processor generates it for the application. It merges the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zt.sczs.app.DataBinderMapperImpl());
        addMapper(new com.obvolin.common.DataBinderMapperImpl());
        addMapper(new com.zt.sczs.commonview.DataBinderMapperImpl());
        addMapper(new com.zt.sczs.home.DataBinderMapperImpl());
        addMapper(new com.zt.sczs.message.DataBinderMapperImpl());
        addMapper(new com.zt.sczs.service.DataBinderMapperImpl());
        addMapper(new com.zt.sczs.shop.DataBinderMapperImpl());
        addMapper(new com.zt.sczs.mine.DataBinderMapperImpl());
    }
}
