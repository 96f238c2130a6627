/*
 * Plain data holder for an account service with a nullable end date.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import java.util.Date

class Service(var id: String, var name: String, var status: String = "", var count: Int = 0, var duration: Int = 0, var endDate: Date?)
