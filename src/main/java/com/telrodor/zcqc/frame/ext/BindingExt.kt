package com.telrodor.zcqc.frame.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * The type argument of the owner's generic base class (BaseActivity/BaseFragment<VM, VB>) that is a subclass of [type].
 */
private fun typeArgument(owner: Any, type: Class<*>): Class<*> {
    // Walks up from the owner's own class, so a subclass of the declaring class still finds the
    // arguments; the nearest class wins.
    var cls: Class<*>? = owner.javaClass
    while (cls != null) {
        (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            // Only plain class arguments count; type variables and parameterized types are
            // skipped.
            if (it is Class<*> && type.isAssignableFrom(it)) return it
        }
        cls = cls.superclass
    }
    throw IllegalStateException("${owner.javaClass.name} names no ${type.simpleName}")
}

/**
 * The view-model class the owner declares as its first type argument.
 */
@Suppress("UNCHECKED_CAST")
fun <VM : BaseViewModel> getVmClass(owner: Any): Class<VM> = typeArgument(owner, BaseViewModel::class.java) as Class<VM>

/**
 * Inflates the view binding the owner declares as its type argument, through the binding's static inflate.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater, container: ViewGroup? = null, attach: Boolean = false): VB {
    val cls = typeArgument(this, ViewBinding::class.java)
    return try {
        // The boolean parameter is the primitive one, and null is the receiver because inflate is
        // static.
        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, attach)
    } catch (e: NoSuchMethodException) {   // a <merge> layout binds into its parent
        // A merge binding's inflate takes no attach flag and always adds to the parent.
        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, container)
    } as VB
}
