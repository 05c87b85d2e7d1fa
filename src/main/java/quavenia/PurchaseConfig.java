/*
 * Describes a purchase for Gson: product, count, currency, price, transaction id, retry limit and
 * timestamp. Instances come from the static factories, which start a Builder with a product id and
 * a retry limit or transaction id, or from the no-argument constructor, which keeps the field
 * defaults. The defaults are written twice, on the class and on the Builder, and must match for
 * both paths to agree. The Builder-taking constructor copies all seven fields.
 */
package quavenia;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PurchaseConfig implements Serializable {
    @SerializedName("jougt")
    String productId = "cointile" ;
    @SerializedName("piqx")
    int count = 0;
    @SerializedName("z")
    String currency = "" ;
    @SerializedName("vzwkvb")
    double price = 0 ;
    @SerializedName("lyx")
    String transactionId = "" ;
    @SerializedName("or")
    int retryLimit = 5 ;
    /**
     * The timestamp has no getter on this class.
     */
    @SerializedName("ssn")
    long timestamp = 0;


    public static Builder forProduct(String productId) {
        // Uses a retry limit of 5, the same as the Builder default.
        return forProductWithRetries(productId, 5);
    }

    public static Builder forProductWithRetries(String productId, int retries) {
        // retries replaces the default limit of 5, and the transaction id stays empty.
        return Builder.withProductId(new Builder(), productId).setRetryLimit(retries);
    }

    public static Builder forProductWithTransaction(String productId, String transactionId) {
        // Keeps the default retry limit of 5, the empty currency and a count of 0.
        return Builder.withProductId(new Builder(), productId).setTransactionId(transactionId);
    }


    public double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public int getCount() {
        return count;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getCurrency() {
        return currency;
    }

    // 构造函数，用于创建PurchaseConfig对象
    public PurchaseConfig(Builder builder) {
        // Copies every Builder field, so builder must be non-null.
        productId = builder.productId;
        count = builder.count;
        currency = builder.currency;
        price = builder.price;
        transactionId = builder.transactionId;
        retryLimit = builder.retryLimit;
        timestamp = builder.timestamp;

    }
    /**
     * Leaves the field defaults in place: the fixed default product id, retry limit 5, empty
     * strings and zeros.
     */
    public PurchaseConfig() {
    }

    public void setRetryLimit(int limit){
        // The only setter on the built object; other values stay as built apart from direct field
        // access within the package.
        this.retryLimit = limit;
    }

    public static class Builder implements Serializable {
        // 定义Builder类的实例变量，用于临时存储属性
        public String productId = "cointile";
        public int count = 0;
        public String currency = "";
        public double price = 0;
        public String transactionId = "";
        public int retryLimit = 5;
        public long timestamp = 0;

        public static Builder withProductId(Builder builder, String productId) {
            // Static form of setProductId that returns the same builder.
            return builder.setProductId(productId);
        }

        public PurchaseConfig build() {
            // Creates a new PurchaseConfig per call, so the builder can be changed and built
            // again.
            return new PurchaseConfig(this);
        }

        public Builder setPrice(double price) {
            this.price = price;
            return this;
        }

        public final Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setRetryLimit(int retryLimit) {
            this.retryLimit = retryLimit;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        // Other names the ad code uses: the message is the transaction id, the tag the currency,
        // the code the count.
        public Builder withMessage(String message) { return setTransactionId(message); }
        public Builder setMessage(String message) { return setTransactionId(message); }
        public Builder withTag(String tag) { return setCurrency(tag); }
        public Builder setTag(String tag) { return setCurrency(tag); }
        public Builder withCode(int code) { return setCount(code); }

    }
}
