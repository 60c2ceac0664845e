package com.valnozo.shared.ui.customViews

// OBSERVER PATTERN

// listener notified when a component changes
// (component:Any? <- the component that changed, value:String? <- its new value)

interface ManticComponentChangedListener {
    /**
     * Both arguments are nullable, so implementations must handle null for either.
     */
    fun componentChanged(component:Any?, value:String?)
}
