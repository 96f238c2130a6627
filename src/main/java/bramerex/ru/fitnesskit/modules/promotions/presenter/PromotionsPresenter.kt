/*
 * Serves promotions by position from a list that is read from the DB once, at construction.
 */
package bramerex.ru.fitnesskit.modules.promotions.presenter

import bramerex.ru.fitnesskit.db.DB

class PromotionsPresenter(db: DB) {
    private val promotions = db.all(PromotionData::class.java)

    fun getPromotionsCount() = promotions.size

    fun getPromotionData(position: Int) = promotions[position]
}
