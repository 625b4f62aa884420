/*
 * State holding the exception that ended an update check; toString prints it as Error(...).
 */
package com.renbeto.android.update

/** Update check encountered an error */
data class UpdateError(val throwable: Exception) : UpdateState() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
