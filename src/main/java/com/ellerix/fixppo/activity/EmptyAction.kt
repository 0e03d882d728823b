/*
 * Shared no-op callback for places that require a parameterless action.
 */
package com.ellerix.fixppo.activity

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
