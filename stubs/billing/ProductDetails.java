// Stand-in for Play Billing's ProductDetails.
package billing;

public final class ProductDetails {
    public final String productId;
    public final String title;
    public final String description;
    private final Offer offer;

    public ProductDetails(String productId, String title, String description, String formattedPrice) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.offer = new Offer(formattedPrice);
    }

    public Offer getOfferDetails() {
        return offer;
    }

    public static final class Offer {
        public final String formattedPrice;

        Offer(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }
    }
}
