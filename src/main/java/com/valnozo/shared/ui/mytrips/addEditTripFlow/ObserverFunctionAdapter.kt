package com.valnozo.shared.ui.mytrips.addEditTripFlow

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [androidx.lifecycle.Observer]; instances compare equal when they wrap the same function.
 */
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate() = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters over one function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is androidx.lifecycle.Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
