/*
 * Plain promotion record, filled field by field; isInfoPromotion defaults to false.
 */
package bramerex.ru.fitnesskit.modules.promotions.presenter;

public class PromotionData {
    public String imageUrl;
    public String name;
    public String description;
    public String url;
    public boolean isInfoPromotion;
}
