/*
 * Button kinds for a weeks picker; SELECT_CLUB is the only value.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

enum class WeeksPickerButtonType { SELECT_CLUB }
