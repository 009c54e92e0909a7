// Stand-in for the androidx data binding runtime, which no registry here serves: the members that
// the app and its mappers call. DataBindingUtil inflates a layout and asks the mappers for the
// binding of its root view by layout id.
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface DataBindingComponent

abstract class ViewDataBinding(val root: View)

abstract class DataBinderMapper {
    open fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = null

    open fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    open fun getLayoutId(tag: String?): Int = 0

    open fun convertBrIdToString(localId: Int): String? = null

    open fun collectDependencies(): List<DataBinderMapper> = emptyList()
}

/** Asks each mapper that was added, and the mappers that it depends on, in turn. */
open class MergedDataBinderMapper : DataBinderMapper() {
    private val mappers = ArrayList<DataBinderMapper>()

    fun addMapper(mapper: DataBinderMapper) {
        if (mappers.none { it.javaClass == mapper.javaClass }) {
            mappers.add(mapper)
            mapper.collectDependencies().forEach(::addMapper)
        }
    }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int) =
        mappers.firstNotNullOfOrNull { it.getDataBinder(bindingComponent, view, layoutId) }
}

object DataBindingUtil {
    private val mapper = DataBinderMapperImpl()

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return bind(content.getChildAt(content.childCount - 1), layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val view = inflater.inflate(layoutId, parent, attachToParent)
        return bind(if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else view, layoutId)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> bind(root: View, layoutId: Int): T =
        mapper.getDataBinder(null, root, layoutId) as T
}
