package repository.implementations.merchantRegistration

// The directory repository under the name the use cases' flows import it by.
typealias MerchantRegistrationUseCase = MerchantRegistrationRepository
