/*
 * Inflates each subclass's view binding by reflection and sets it as the content view. binding is
 * built lazily on its first access in onCreate. daggerInjection runs after setContentView, so
 * injected fields are not yet set while the content is being set.
 */
package com.core.activity

import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.devpnd.photopicker.activity.ImagePickerActivity
import java.lang.reflect.ParameterizedType

abstract class ViewBindingActivity<T : ViewBinding> : ImagePickerActivity() {
    val binding: T by lazy {
        createBindingInstance(layoutInflater)
    }

    abstract fun daggerInjection()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        daggerInjection()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContentView(binding.root)
    }

    /// reflection
    @Suppress("UNCHECKED_CAST")
    @CallSuper
    protected open fun createBindingInstance(inflater: LayoutInflater): T {
        // Reads the first type argument of the direct superclass, so the concrete class must name
        // a concrete binding type there; a subclass that passes a type variable fails this cast.
        val clazz =
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>)
        val inflateMethod = clazz.getMethod("inflate", LayoutInflater::class.java)
        return inflateMethod.invoke(null, inflater) as T
    }
}
