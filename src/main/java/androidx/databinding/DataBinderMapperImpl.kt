package androidx.databinding

/** The mapper that data binding generates for the app: DataBindingUtil asks it, and it asks the app's. */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(com.s.letter.live.hd.wallpapers.DataBinderMapperImpl())
    }
}
