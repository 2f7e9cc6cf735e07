package vn.briveren.smarthome.models

/**
 * Marker interface cho body request điều khiển.
 */
interface OHControlRequest
