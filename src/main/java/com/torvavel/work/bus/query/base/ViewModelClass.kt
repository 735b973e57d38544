package com.torvavel.work.bus.query.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * The view model class a screen declares: the first type argument, found walking up from the
 * screen's class, that is a ViewModel class (e.g. MainViewModel in
 * `MainActivity : Hilt_MainActivity<MainViewModel, MainActivityBinding>`).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClass(screen: Class<*>): Class<VM> {
    var type: Class<*>? = screen
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach { argument ->
                if (argument is Class<*> && ViewModel::class.java.isAssignableFrom(argument)) {
                    return argument as Class<VM>
                }
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("No view model type argument on ${screen.name}")
}
