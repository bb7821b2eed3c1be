package repository.implementations.merchantRegistration

// The directory repository the registration flows load their lists from.
typealias MerchantRegistrationUseCase = MerchantRegistrationRepository
