/*
 * Empty open subclass of the platform Activity, extended by MainActivity.
 */
package cz.dorvezo.app

open class Activity : android.app.Activity()
