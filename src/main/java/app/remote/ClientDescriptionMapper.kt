package app.remote

import app.payment.model.ClientDescription

/**
 * Convert the remote entity for external usage
 */
fun ClientDescriptionRemote.asExternal() = ClientDescription(
        merchantName = merchantName,
        shopName = shopName,
        addressOfShop = addressOfShop,
        phone = phone,
        uniquePayCode = uniquePayCode)

/**
 * Convert the external entity to the remote format
 */
fun ClientDescription.asEntity() = ClientDescriptionRemote(
        merchantName = merchantName,
        shopName = shopName,
        addressOfShop = addressOfShop,
        phone = phone,
        uniquePayCode = uniquePayCode)
