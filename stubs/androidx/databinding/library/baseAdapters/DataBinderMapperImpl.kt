// Stand-in for the data binding base adapters library's mapper: it binds no layout of its own.
package androidx.databinding.library.baseAdapters

import androidx.databinding.DataBinderMapper

class DataBinderMapperImpl : DataBinderMapper()
