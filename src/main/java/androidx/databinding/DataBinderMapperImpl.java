package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name. It answers for the app's layouts through
 * the app's own mapper, which in turn lists the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telvotia.live.map.geotag.gps.DataBinderMapperImpl());
  }
}
