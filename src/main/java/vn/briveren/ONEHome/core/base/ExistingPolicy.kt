package vn.briveren.ONEHome.core.base

/**
 * These are the two ways to treat an entry that already exists.
 */
enum class ExistingPolicy { REPLACE, IGNORE }
