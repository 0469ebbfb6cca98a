package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by this name (the data binding compiler writes it
 * per app): it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belmera.livewallpaper.digitalclock.DataBinderMapperImpl());
  }
}
