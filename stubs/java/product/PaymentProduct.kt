// Stands in for the maker's purchase client's product (product.PaymentProduct, not to be had): a Play product and its details.
package product

import com.android.billingclient.api.ProductDetails

class PaymentProduct(val details: ProductDetails?)
