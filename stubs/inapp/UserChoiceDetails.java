// Stand-in for the billing plugin's alternative-billing choice sent to Dart.
package inapp;

import java.util.List;

public class UserChoiceDetails {
    public final String originalExternalTransactionId;
    public final String externalTransactionToken;
    public final List products;

    public UserChoiceDetails(String originalExternalTransactionId, String externalTransactionToken, List products) {
        this.originalExternalTransactionId = originalExternalTransactionId;
        this.externalTransactionToken = externalTransactionToken;
        this.products = products;
    }
}
