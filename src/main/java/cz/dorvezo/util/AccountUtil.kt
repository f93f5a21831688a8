/*
 * Name of the account with this id; empty if null, throws if absent.
 */
package cz.dorvezo.util

import cz.dorvezo.libsoftphone.Softphone
import java.util.Optional

object AccountUtil {
    fun getAccountName(id: String): Optional<String> = Optional.ofNullable(Softphone.accounts.first { it.id == id }.name)
}
