/*
 * Converts the confirm-information state to the remote merchant application and back, field by
 * field. Plain strings copy across unchanged, while region, job, province, bank and documents each
 * go through their own mapper.
 */
package app.remote

import app.model.ConfirmInformationState

/**
 * Bank is converted with asRemote, while the other nested fields use asEntity.
 */
fun ConfirmInformationState.asEntity() = MerchantApplicationRemote(
    selfRegId = selfRegId,
    documentId = documentId,
    gsm = gsm,
    merchantName = merchantName,
    address = address,
    mail = mail,
    region = region.asEntity(),
    job = jobType.asEntity(),
    province = province.asEntity(),
    bank = bank.asRemote(),
    documents = documents.asEntity(),
    bankAccountNumber = bankAccountNumber,
    commercialRegistration = commercialRegistration,
    ownerBankAccount = ownerBankAccount
)

/**
 * Reads back the same fourteen fields that asEntity writes, with each nested field going through
 * its asExternal.
 */
fun MerchantApplicationRemote.asExternal() = ConfirmInformationState(
    selfRegId = selfRegId,
    documentId = documentId,
    gsm = gsm,
    merchantName = merchantName,
    address = address,
    mail = mail,
    region = region.asExternal(),
    province = province.asExternal(),
    bank = bank.asExternal(),
    jobType = job.asExternal(),
    documents = documents.asExternal(),
    bankAccountNumber = bankAccountNumber,
    commercialRegistration = commercialRegistration,
    ownerBankAccount = ownerBankAccount
)
