// Stand-in for the billing plugin's product of an alternative-billing choice.
package inapp;

public class UserChoiceProduct {
    public final String productId;
    public final String offerToken;
    public final ProductType type;

    public UserChoiceProduct(String productId, String offerToken, ProductType type) {
        this.productId = productId;
        this.offerToken = offerToken;
        this.type = type;
    }
}
