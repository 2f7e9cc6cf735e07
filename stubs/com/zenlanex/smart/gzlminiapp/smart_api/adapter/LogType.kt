package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * Stand-in for the mini-app container SDK's log levels handed to the host logger (not in the
 * tree).
 */
enum class LogType {
    DEBUG, INFO, WARN, ERROR
}
