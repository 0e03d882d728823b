// Stands in for the maker's purchase client's product query (billing.ProductQuery, not to be had): productType 2 is a subscription, 1 a one-time product.
package billing

class ProductQuery(val productId: String, val productType: Int)
