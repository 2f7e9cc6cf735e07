package vn.briveren.ONEHome.data.network.model.response

/**
 * A role of a user account. The server sends roles as plain names, as SmartOtpPinResponse reads
 * them from the same user record.
 */
typealias OHUserRole = String
