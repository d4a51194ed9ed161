// Stand-in for the billing plugin's product types.
package inapp;

public enum ProductType {
    INAPP,
    SUBS
}
