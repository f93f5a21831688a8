/*
 * Base for views built from a Json.Dict; subclasses implement createView.
 */
package cz.dorvezo.forms.widget

import android.view.View
import cz.dorvezo.ali.Json
import cz.dorvezo.app.Activity

abstract class Widget(val dict: Json.Dict) {
    abstract fun createView(activity: Activity): View
}
