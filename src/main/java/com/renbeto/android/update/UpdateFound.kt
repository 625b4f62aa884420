/*
 * State carrying the UpdateInfo of a newer release, printed as Found(...) by toString.
 */
package com.renbeto.android.update

import app.sites.UpdateInfo

/** A newer version is available */
data class UpdateFound(val info: UpdateInfo) : UpdateState() {
    override fun toString(): String = "Found(info=$info)"
}
