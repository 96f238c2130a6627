/*
 * Holds the SMS login screen texts, read from string resources when the object is first accessed;
 * the application context must already be set by then.
 */
package bramerex.ru.fitnesskit.modules.profile.login

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

object SmsLoginSetings {

    @JvmField
    var DESCRIPTION: String
    var GET_SMS_CODE_TEXT: String
    var SEND_TEXT: String

    init {
        DESCRIPTION = FitnessKitApp.appContext.getString(R.string.profile_login_settings_descr)
        GET_SMS_CODE_TEXT = FitnessKitApp.appContext.getString(R.string.profile_login_settings_get_sms)
        SEND_TEXT = FitnessKitApp.appContext.getString(R.string.profile_login_settings_send_text)
    }
}
