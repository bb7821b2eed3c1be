// Name the first-commit refund calls use for the payment interface that carries the refund methods.
package api

typealias RefundApi = PaymentApi
