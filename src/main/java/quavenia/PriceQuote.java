/*
 * Pairs a label with an amount; amount has no getter and is read through its public field.
 */
package quavenia;

import java.io.Serializable;

public class PriceQuote implements Serializable {
    public String label;
    public double amount;
    public PriceQuote(String label, double amount){
        this.label = label;
        this.amount = amount;
    }

    public  String getLabel(){
        return this.label;
    }
}
