package app.payment.model;

/**
 * Kind of receipt: Static, Customer, Phone, Merchant, Refund or Undefined, each a single instance.
 */
public abstract class ReceiptType {
}
